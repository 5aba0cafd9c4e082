/*
 * A long press on a blocked-number row puts the call-block screen into a delete state. It shows
 * the toolbar delete icon, hides the block switch and marks the row with the selected background
 * and a new number color. It also points the delete icon at this row's bind-time position. The
 * host callback is reached by casting it to the call-block activity.
 */
package app.recycler;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;

import app.binding.ToolbarBinding;

import app.listeners.DeleteContactClickListener;

public final class SelectBlockLongClickListener implements View.OnLongClickListener {
    public final BlockedNumberAdapter adapter;
    public final int position;
    public final BlockedNumberViewHolder holder;

    public SelectBlockLongClickListener(BlockedNumberAdapter adapter, int position, BlockedNumberViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        BlockedNumberHost host = this.adapter.callback;
        BlockedNumberViewHolder contactViewHolder = this.holder;
        View rowView = contactViewHolder.relative;
        TextView numberView = contactViewHolder.number;
        // Throws if the adapter's host is any other class.
        TCSDA_ActCall_Block callBlock = (TCSDA_ActCall_Block) host;
        ImageView imageView = (ImageView) ((ToolbarBinding) callBlock.binding.toolbar).deleteIcon;
        imageView.setVisibility(View.VISIBLE);
        SwitchCompat switchCompat = (SwitchCompat) ((ToolbarBinding) callBlock.binding.toolbar).blockSwitch;
        switchCompat.setVisibility(View.GONE);
        // The adapter resets this background on the next bind, which undoes the selection.
        rowView.setBackgroundResource(R.drawable.cllmp_281_281_selectedbg1);
        numberView.setTextColor(Color.parseColor("#0A0144"));
        ImageView imageView2 = (ImageView) ((ToolbarBinding) callBlock.binding.toolbar).deleteIcon;
        // Each long press replaces the icon's listener, so only the most recently pressed row's
        // position is deleted, even if earlier rows still look selected.
        imageView2.setOnClickListener(new DeleteContactClickListener(callBlock, this.position));
        // Reports the long press as not consumed to the view system.
        return false;
    }
}
