/*
 * Answers the call UI's questions about a caller from the system contacts and the telecom call
 * state. Name and photo share one PhoneLookup query that reads a single column of the first
 * matching contact. A missing or blank number, a missing contact and a denied contacts permission
 * all end in a fallback value instead of an exception. The static timer handler is shared state
 * that others set and clear.
 */
package app.callscreen;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telecom.Call;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * Caller details for the call screens and the call notification: the contact's name and photo
 * for a number, the text for a call state, and the handler that runs the call timer.
 */
public final class ContactLookup {

    /**
     * Runs CallTimerUpdater once a call is active; cleared when the call session ends.
     */
    public static Handler timerHandler;

    /**
     * Only static members; no instances.
     */
    private ContactLookup() {
    }

    /**
     * The contact's display name for the number. A number not in the contacts (or contacts that
     * cannot be read) gives the number itself; a hidden number gives the "unknown number" text.
     */
    public static String getContactName(Context context, String number) {
        // trim makes a number of only spaces, such as "  ", count as hidden rather than being
        // looked up.
        if (number == null || number.trim().isEmpty()) {
            return context.getString(R.string.tcsda_unknown_number);
        }
        // A null result, from no match or from a denied permission, falls back to the raw number,
        // e.g. "+15551234" shows as "+15551234".
        String name = query(context, number, ContactsContract.PhoneLookup.DISPLAY_NAME);
        return name != null ? name : number;
    }

    /**
     * The contact's photo URI as a string, or null when the number has no contact or no photo.
     */
    public static String getContactPhoto(Context context, String number) {
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        return query(context, number, ContactsContract.PhoneLookup.PHOTO_URI);
    }

    private static String query(Context context, String number, String column) {
        // Uri.encode keeps characters such as '+', '#' or spaces inside one path segment of the
        // filter URI instead of breaking the path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor on every path; a null cursor from the resolver is
        // allowed by the closing logic and by the check below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            // When several contacts share the number, only the first row the provider returns is
            // used.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException noContactsPermission) {
            // Without the contacts permission every number counts as not in the contacts.
        }
        return null;
    }

    /**
     * The text shown for an android.telecom.Call state while the call is not yet timed.
     */
    public static String getStateText(int state) {
        // NEW and CONNECTING share one text; any state not listed gives an empty string, so the
        // label shows nothing rather than a wrong word.
        switch (state) {
            case Call.STATE_NEW:
            case Call.STATE_CONNECTING:
                return "Connecting...";
            case Call.STATE_DIALING:
                return "Dialing...";
            case Call.STATE_RINGING:
                return "Incoming call";
            case Call.STATE_HOLDING:
                return "On hold";
            case Call.STATE_ACTIVE:
                return "Active";
            case Call.STATE_DISCONNECTING:
                return "Disconnecting...";
            case Call.STATE_DISCONNECTED:
                return "Call ended";
            default:
                return "";
        }
    }
}
