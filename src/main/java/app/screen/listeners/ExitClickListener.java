/*
 * Click handler that, on any tap, ends the given splash activity together with the activities
 * beneath it in its task.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final TCSDA_SplashActivity activity;

    public ExitClickListener(TCSDA_SplashActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
