/*
 * Holds the views of one photo tile: the thumbnail, which gets the tap listener, the card, which
 * binding resizes to the grid cell, and two frame containers.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;

    public final FrameLayout nativeContainer;

    public final FrameLayout adContainer;

    public final CardView card;

    /**
     * Built from either the photo tile or the native ad layout; ids missing from that layout leave
     * their fields null.
     */
    public PhotoViewHolder(View itemView) {
        super(itemView);
        this.thumb = itemView.findViewById(R.id.iv_thumb);
        this.nativeContainer = itemView.findViewById(R.id.native_container);
        this.adContainer = itemView.findViewById(R.id.fl_ad);
        this.card = itemView.findViewById(R.id.main);
        ImageView nativeImg = itemView.findViewById(R.id.native_space_img);
    }
}
