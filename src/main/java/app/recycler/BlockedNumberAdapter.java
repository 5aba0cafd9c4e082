/*
 * Shows blocked numbers in a RecyclerView, one BlockedNumberViewHolder row per entry built from a
 * single layout. Each row is bound from the BlockedItem at its index, showing its name and number
 * on the plain background. A long press hands the adapter, the bound position and the holder to
 * SelectBlockLongClickListener, which reaches the host screen through callback.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BlockedItem;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;

public final class BlockedNumberAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor, so the owner's changes appear after a notify call;
     * each element is cast to BlockedItem at bind time.
     */
    public final ArrayList items;

    /**
     * Cast to the call-block activity by the long-press listener, so it has to be that screen.
     */
    public final BlockedNumberHost callback;

    public BlockedNumberAdapter(Context context, ArrayList items, BlockedNumberHost host) {
        this.items = items;
        this.callback = host;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockedNumberViewHolder contactViewHolder = (BlockedNumberViewHolder) holder;
        BlockedItem item = (BlockedItem) this.items.get(position);
        String number = item.number;
        String name = item.name;
        contactViewHolder.name.setText(name);
        contactViewHolder.number.setText(number);
        // Setting the plain background on every bind clears the selected background a long press
        // may have left on a recycled row.
        contactViewHolder.relative.setBackgroundResource(R.drawable.cllmp_281_281_call_block_rectangel);
        // The position is fixed at bind time, and the delete action set up by this listener uses
        // it.
        holder.itemView.setOnLongClickListener(new SelectBlockLongClickListener(this, position, contactViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tcsda_list_item, parent, false);
        return new BlockedNumberViewHolder(view);
    }
}
