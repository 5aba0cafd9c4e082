/*
 * Refreshes the call screen and the ongoing notification every second once a call is connected:
 * elapsed time, caller name, number and picture. It is posted on ContactLookup.timerHandler and
 * reschedules itself at its end, so it runs until that handler's queue is cleared. Caller details
 * are looked up again on each tick through ContactLookup. Call-screen views are touched only while
 * the screen reports itself open. Without a contact photo, the picture falls back to a text avatar
 * over the background chosen when the timer was started.
 */
package app.callscreen;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Call_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_My_In_Call_Services_Colorcs;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Notification_Service_Colorcs;

import java.util.concurrent.TimeUnit;

public final class CallTimerUpdater implements Runnable {

    public final Context context;

    /**
     * Drawable resource shown behind the text avatar when the contact has no photo.
     */
    public final int fallbackImage;

    public CallTimerUpdater(TCSDA_My_In_Call_Services_Colorcs inCallService, int fallbackImage) {
        this.context = inCallService;
        this.fallbackImage = fallbackImage;
    }

    @Override
    public final void run() {
        String str;
        String str2;
        String number = "";
        // Elapsed milliseconds since the call connected, counted from the call's connect time.
        long currentTimeMillis = System.currentTimeMillis() - TCSDA_My_In_Call_Services_Colorcs.currentCall.getDetails().getConnectTimeMillis();
        if (TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() == Call.STATE_ACTIVE || TCSDA_My_In_Call_Services_Colorcs.currentCall.getState() == Call.STATE_HOLDING) {
            // Each field subtracts the larger unit already counted. For example, 3,725,000 ms
            // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, formatted as
            // 01:02:05.
            str = String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(currentTimeMillis)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTimeMillis))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis)))});
            if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                TCSDA_Activity_Of_Colorcs_Call_Screen.callTimeText.setText(str);
            }
        } else {
            // In any other state the notification gets an empty time; the call screen's time text
            // is left as it was.
            str = "";
        }
        // Conference call
        if (TCSDA_My_In_Call_Services_Colorcs.currentCall.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
            // A conference shows a fixed "CC" avatar over the first background, whichever
            // background was chosen.
            TextAvatarDrawable avatar = new TextAvatarBuilder().build("CC");
            if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                TCSDA_Activity_Of_Colorcs_Call_Screen.callerImage.setForeground(avatar);
            }
            if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                TCSDA_Activity_Of_Colorcs_Call_Screen.callerImage.setImageResource(R.drawable.cllmp_281_281_con_bg_1);
            }
            str2 = "Conference";
        } else {
            number = TCSDA_My_In_Call_Services_Colorcs.currentCall.getDetails().getHandle().getSchemeSpecificPart();
            str2 = ContactLookup.getContactName(this.context, number);
            String photo = ContactLookup.getContactPhoto(this.context, number);
            // The avatar text comes from the contact name, or from the number when the lookup
            // found no name.
            TextAvatarDrawable avatar2 = new TextAvatarBuilder().build(NameFormatter.toAvatarText(str2));
            // With a photo it is loaded into the caller image through Glide, looking the photo up
            // a second time for the URI.
            if (photo != null) {
                if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                    com.bumptech.glide.Glide.with(this.context).load(Uri.parse(ContactLookup.getContactPhoto(this.context, number)))
                            .into(TCSDA_Activity_Of_Colorcs_Call_Screen.callerImage);
                }
            } else if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
                TCSDA_Activity_Of_Colorcs_Call_Screen.callerImage.setForeground(avatar2);
                TCSDA_Activity_Of_Colorcs_Call_Screen.callerImage.setImageResource(this.fallbackImage);
            }
        }
        // When the name lookup returned the number itself, the number line shows a blank, so the
        // number does not appear twice.
        if (str2.equals(number)) {
            number = " ";
        }
        if (TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen) {
            TCSDA_Activity_Of_Colorcs_Call_Screen.callerNumberText.setText(number);
            TCSDA_Activity_Of_Colorcs_Call_Screen.callerNameText.setText(str2);
        }
        // The notification is refreshed on every tick under id 99, with a space appended after the
        // time.
        TCSDA_Notification_Service_Colorcs.remoteViews.setTextViewText(R.id.noti_call_time, str + " ");
        TCSDA_Notification_Service_Colorcs.remoteViews.setTextViewText(R.id.noti_caller_name, str2);
        TCSDA_Notification_Service_Colorcs.notificationManager.notify(99, TCSDA_Notification_Service_Colorcs.currentNotification);
        // The next tick is scheduled only after every update above has run.
        ContactLookup.timerHandler.postDelayed(this, 1000L);
    }
}
