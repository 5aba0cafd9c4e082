/*
 * Dialog click listener that runs one of four actions chosen by item; kind must be the matching
 * type for that action or the cast throws ClassCastException.
 */
package app.locator.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import app.config.AdServiceRegistry;
import app.support.ContextHolder;
import app.support.LinkOpener;
import app.support.ShareHost;

final public class PermissionDialogListener implements DialogInterface.OnClickListener {

    final public Object kind;
    final public int item;

    public PermissionDialogListener(Object obj, int i) {
        this.item = i;
        this.kind = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // item selects the action; kind holds the object it acts on
        switch (this.item) {
            case 0:
                // Opens this app's own details page in system settings, with the URI built from
                // the activity's package name.
                Activity activity = (Activity) this.kind;
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                return;
            // Records the clicked index i into the shared counter, so code holding the same
            // AtomicInteger can read which choice was made.
            case 1:
                ((AtomicInteger) this.kind).set(i);
                return;
            case 2:
                ((ShareHost) this.kind).onDialogClick();
                return;
            // Any item other than 0, 1 or 2, including negatives, opens a fixed help page through
            // LinkOpener using the holder's context.
            default:
                LinkOpener screenState = AdServiceRegistry.INSTANCE.linkOpener;
                LinkOpener.openUri(((ContextHolder) this.kind).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
