/*
 * Keeps the personalize hub activity in a final field, so subclasses such as
 * CallerScreenNavigator, and the dispatcher that receives them, can reach it.
 */
package app.personalize;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;

/**
 * Holds the personalize hub for the dispatcher that opens the caller-screen hub after the
 * interstitial gate (LottieCache kind 19).
 */
public class ActivityHolder {
    public final TCSDA_Activity_Of_Personalize activity;

    public ActivityHolder(TCSDA_Activity_Of_Personalize activity) {
        this.activity = activity;
    }
}
