/*
 * Sends taps on the view it is attached to into the live weather screen's back-press handling, so
 * the view acts like the system back key on that screen.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLive_Whether;

public final class WhetherBackClickListener implements View.OnClickListener {

    public final TCSDA_ActLive_Whether screen;

    public WhetherBackClickListener(TCSDA_ActLive_Whether screen) { this.screen = screen; }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
