/*
 * Holds the views of one theme grid cell: the thumbnail, a check layout and the native ad
 * container.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout nativeContainer;
    public final LinearLayout checkView;
    public final ImageView thumbView;
    public ThemeViewHolder(View itemView) {
        super(itemView);

        // The views are looked up once when the holder is created, so binding reuses these fields
        // for every item the holder shows.
        this.thumbView = (ImageView) itemView.findViewById(R.id.iv_thumb);
        this.checkView = (LinearLayout) itemView.findViewById(R.id.check_img);
        this.nativeContainer = (FrameLayout) itemView.findViewById(R.id.native_container);
        CardView cardView = (CardView) itemView.findViewById(R.id.main);
        ImageView nativeSpaceImage = (ImageView) itemView.findViewById(R.id.native_space_img);
    }
}
