/*
 * Starts a direct phone call to the contact at the listener's position, or asks for the call
 * permission when it has not been granted.
 */
package app.recycler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.ContactItem;
import app.permissions.PermissionHelper;

public final class CallClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final int position;

    public CallClickListener(MultiTypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean hasPermission = PermissionHelper.hasPermission(adapter.activity);
        Activity activity = adapter.activity;
        if (hasPermission) {
            // ACTION_CALL dials at once with no confirmation screen, which is why the permission
            // check comes first. The number is sent as a tel: URI.
            Intent callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + ((ContactItem) adapter.items.get(position)).number));
            activity.startActivity(callIntent);
        } else {
            // Request code 1001 identifies this request in the activity's permission result
            // callback. The call is not retried here.
            PermissionHelper.requestPermission(activity, 1001);
        }
    }
}
