/*
 * Click handler that passes a tap on its view to the announcement activity's onBackPressed, so the
 * on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnouncement;

public final class AnnouncementBackClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnouncement activity;

    public AnnouncementBackClickListener(TCSDA_ActAnnouncement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
