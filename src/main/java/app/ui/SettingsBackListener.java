/*
 * Click handler that makes an on-screen back button act like the system Back key by forwarding to
 * the activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

public final class SettingsBackListener implements View.OnClickListener {
    public final TCSDA_SettingMainActivity activity;

    public SettingsBackListener(TCSDA_SettingMainActivity tCSDA_SettingMainActivity) {
        this.activity = tCSDA_SettingMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
