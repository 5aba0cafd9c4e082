/*
 * Looks up the row's views once, when the holder is created, so the adapter can rebind name,
 * number and selection styling without searching the view tree again.
 */
package app.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * Blocked-number row. relative carries the background that marks selection, and number takes the
 * highlight text color.
 */
public final class BlockedNumberViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public final TextView number;

    public final RelativeLayout relative;

    public BlockedNumberViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the inflated row layout; otherwise the field is null and a later
        // bind that uses it throws.
        this.name = itemView.findViewById(R.id.name);
        this.number = itemView.findViewById(R.id.number);
        RelativeLayout rlm = itemView.findViewById(R.id.main);
        LinearLayout linearLayout = itemView.findViewById(R.id.main1);
        this.relative = itemView.findViewById(R.id.relative);
    }
}
