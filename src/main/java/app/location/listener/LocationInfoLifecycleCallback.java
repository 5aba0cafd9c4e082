/*
 * Stores the location information screen and a mode. On b it calls the screen's static
 * openPrimaryFeature or openSecondaryFeature with that screen.
 */
package app.location.listener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.ads.LifecycleCallback;

/**
 * Runs when an ad lifecycle completes, then opens a feature of the location information screen.
 */
public final class LocationInfoLifecycleCallback implements LifecycleCallback {

    public final int mode;
    public final TCSDA_ActLocation_Information activity;

    public LocationInfoLifecycleCallback(TCSDA_ActLocation_Information activity, int mode){
        this.mode = mode; this.activity = activity;
    }

    @Override
    public final void b() {
        // mode and activity are final, so every b call on one instance opens the same feature;
        // activity is passed on as given, null included.
        int currentMode = mode; TCSDA_ActLocation_Information activity = this.activity;
        // Only mode 0 opens the primary feature. Every other value, negatives included, opens the
        // secondary one.
        switch (currentMode){
            case 0:
                TCSDA_ActLocation_Information.openPrimaryFeature(activity);
                break;
            default:
                TCSDA_ActLocation_Information.openSecondaryFeature(activity);
                break;
        }
    }
}
