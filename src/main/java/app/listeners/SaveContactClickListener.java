/*
 * Save handler for the block-contact form. It runs its checks in order: both inputs empty, then
 * name empty, then phone empty, then the phone against the activity's phonePattern. It reports
 * only the first check that fails. On success it adds the pending item to the activity's store,
 * clears both inputs, opens TCSDA_ActCall_Block and finishes this screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block_Contact;

import app.model.BlockedItem;

public final class SaveContactClickListener implements View.OnClickListener {
    public final TCSDA_ActCall_Block_Contact activity;

    public SaveContactClickListener(TCSDA_ActCall_Block_Contact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.holder.nameInput.getText().toString();
        String phone = activity.holder.phoneInput.getText().toString();
        // The item is built before any check and stays in pendingItem even when a check fails;
        // only the last branch adds it to the store.
        activity.pendingItem = new BlockedItem(name, phone);
        if (activity.holder.nameInput.getText().toString().isEmpty() && activity.holder.phoneInput.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "both fields are required ", Toast.LENGTH_SHORT).show();
        } else if (activity.holder.nameInput.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), "enter name", Toast.LENGTH_SHORT).show();
        } else if (activity.holder.phoneInput.length() == 0) {
            Toast.makeText(activity.getApplicationContext(), "enter phone number", Toast.LENGTH_SHORT).show();
        } else if (!activity.holder.phoneInput.getText().toString().matches(activity.phonePattern)) {
            activity.holder.phoneInput.setError("Please enter valid 10 digit phone number");
        } else {
            activity.store.add(activity.pendingItem);
            activity.holder.nameInput.setText("");
            activity.holder.phoneInput.setText("");

            Context context = activity.getApplicationContext();
            Intent goToblock = new Intent(context, TCSDA_ActCall_Block.class);
            activity.startActivity(goToblock);
            // Finishing keeps the form out of the back stack, so Back from the block list does not
            // reopen it.
            activity.finish();
        }
    }
}
