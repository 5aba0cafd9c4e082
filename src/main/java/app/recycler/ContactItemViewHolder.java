/*
 * Caches the text, button and ad-container views of a contact row at construction, so binding only
 * sets values and listeners.
 */
package app.recycler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * Holds the views of one contact row. findViewById returns null for an id the inflated layout
 * lacks, so any field may be null for such a layout.
 */
public final class ContactItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView numberView;
    public final ImageView callButton;
    public final ImageView messageButton;
    public final FrameLayout nativeContainer;

    public ContactItemViewHolder(View itemView) {
        super(itemView);
        // The casts apply to whatever view the id finds, so an id on a view of another type throws
        // ClassCastException here.
        this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
        this.numberView = (TextView) itemView.findViewById(R.id.tv_number);
        this.callButton = (ImageView) itemView.findViewById(R.id.call);
        this.messageButton = (ImageView) itemView.findViewById(R.id.message);
        ImageView deleteView = (ImageView) itemView.findViewById(R.id.delete);
        // this.itemView is the same view passed in, set by the superclass constructor above.
        this.nativeContainer = (FrameLayout) this.itemView.findViewById(R.id.native_container);
        ImageView nativeSpacer = (ImageView) this.itemView.findViewById(R.id.native_space_img);
    }
}
