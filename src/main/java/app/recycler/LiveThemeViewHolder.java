/*
 * Holds a live theme tile's views: the lock frame, the theme image and the native container.
 * ThemeAdapter builds it in its live-theme mode from either the tile layout or the native ad
 * layout. During binding, only themeImage and the row's click listener are used.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class LiveThemeViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout lock;
    public final ImageView themeImage;
    public final FrameLayout nativeContainer;

    /**
     * Ids missing from the inflated layout leave their fields null.
     */
    public LiveThemeViewHolder(View itemView) {
        super(itemView);
        this.lock = (FrameLayout) itemView.findViewById(R.id.layLock);
        this.themeImage = (ImageView) itemView.findViewById(R.id.theme_img);
        this.nativeContainer = itemView.findViewById(R.id.native_container);
        RelativeLayout rl1 = itemView.findViewById(R.id.main);
        ImageView nativeImg = itemView.findViewById(R.id.native_space_img);
    }
}
