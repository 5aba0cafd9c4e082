/*
 * Holds the views of one gallery bucket row: the name and size labels, the thumbnail, a divider
 * and two frame containers. MultiTypeListAdapter builds it from either the bucket row layout or
 * the native ad layout. Any id missing from the inflated layout leaves its field null.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class BucketViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public final TextView size;

    public final ImageView thumb;

    public final View line;

    public final FrameLayout nativeContainer;

    public final FrameLayout adContainer;

    public BucketViewHolder(View itemView) {
        // The ids are looked up only once per holder, so each later bind reuses the stored views
        // without searching the view tree again.
        super(itemView);
        RelativeLayout rl1 = itemView.findViewById(R.id.rl_bucket);
        this.name = itemView.findViewById(R.id.tv_bucket_name);
        this.size = itemView.findViewById(R.id.tv_bucket_size);
        this.thumb = itemView.findViewById(R.id.iv_bucket);
        this.line = itemView.findViewById(R.id.view_line);
        this.nativeContainer = itemView.findViewById(R.id.native_container);
        this.adContainer = itemView.findViewById(R.id.fl_ad);
        CardView card = itemView.findViewById(R.id.main);
        ImageView nativeImg = itemView.findViewById(R.id.native_space_img);
    }
}
