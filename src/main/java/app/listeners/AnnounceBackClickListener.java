/*
 * Click handler that passes a tap on its view to the announce settings activity's onBackPressed,
 * so the on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;

public final class AnnounceBackClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnounce_Setting setting;

    public AnnounceBackClickListener(TCSDA_ActAnnounce_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        setting.onBackPressed();
    }
}
