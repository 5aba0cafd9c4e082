/*
 * Sends taps on the view it is attached to into the compass map activity's back-press handling, so
 * the view behaves like the system back key there.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActComapss_Map;

public final class MapBackClickListener implements View.OnClickListener {

    public final TCSDA_ActComapss_Map activity;

    public MapBackClickListener(TCSDA_ActComapss_Map activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
