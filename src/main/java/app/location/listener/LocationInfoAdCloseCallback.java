/*
 * Holds the location information screen and a mode fixed at construction. When b is called, it
 * opens one of the screen's two features through its static methods, with the same mode rule as
 * LocationInfoLifecycleCallback.
 */
package app.location.listener;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

import app.ads.AdCloseCallback;

/**
 * Same dispatch as LocationInfoLifecycleCallback, but triggered when an ad is closed.
 */
public final class LocationInfoAdCloseCallback implements AdCloseCallback {

    public final int mode;
    public final TCSDA_ActLocation_Information activity;

    public LocationInfoAdCloseCallback(TCSDA_ActLocation_Information activity, int mode){
        this.mode = mode; this.activity = activity;
    }

    @Override
    public final void b() {
        // Both values are final, so repeated b calls always open the same feature.
        int currentMode = mode; TCSDA_ActLocation_Information activity = this.activity;
        // Mode 0 opens the primary feature. Any other value opens the secondary one.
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
