/*
 * Opens a messaging app addressed to the contact at the listener's position, with a prefilled
 * message body.
 */
package app.recycler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.ContactItem;

public final class SmsClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final int position;

    public SmsClickListener(MultiTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String phoneNumber = ((ContactItem) adapter.items.get(position)).number;
        Activity activity = adapter.activity;
        try {
            // The number goes into an smsto: URI, and ACTION_SENDTO with that scheme is resolved
            // by messaging apps.
            Uri smsUri = Uri.parse("smsto" + ":" + phoneNumber);
            Intent smsIntent = new Intent("android.intent.action.SENDTO", smsUri);
            smsIntent.putExtra("sms_body", "<message>");
            activity.startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "SMS failed, Please try again later!", 1).show();
            e.printStackTrace();
        }
    }
}
