package app.listeners;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;

import app.model.BlockedItem;

public final class DeleteContactClickListener implements View.OnClickListener {
    public final TCSDA_ActCall_Block activity;
    /**
     * Indexes both blockedItems and the adapter, so the two must stay in the same order.
     */
    public final int position;

    public DeleteContactClickListener(TCSDA_ActCall_Block activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception here, such as a bad index or a database error, is only logged. The
        // icon-to-switch swap after the block runs either way.
        try {
            SQLiteOpenHelper dbHelper = activity.dbHelper;
            int contactId = ((BlockedItem) activity.blockedItems.get(position)).id;
            dbHelper.getReadableDatabase().delete("Contacts", "_id=" + contactId, null);
            // The item leaves the list before the adapter is notified, so the adapter's count
            // already matches the list. The rows after it are rebound, so their long press takes
            // their new position.
            activity.blockedItems.remove(position);
            activity.binding.recyclerView.getAdapter().notifyItemRemoved(position);
            activity.binding.recyclerView.getAdapter().notifyItemRangeChanged(position, activity.blockedItems.size() - position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.binding.toolbar.deleteIcon.setVisibility(View.GONE);
        activity.binding.toolbar.blockSwitch.setVisibility(View.VISIBLE);
    }
}
