/*
 * OK-button handler for the settings language dialog. With no language chosen it shows a toast and
 * stays on screen; otherwise it starts TCSDA_FirstActivity carrying the choice and finishes the
 * settings activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

public final class LanguageOkListener implements View.OnClickListener {
    public final TCSDA_SettingMainActivity activity;

    public LanguageOkListener(TCSDA_SettingMainActivity tCSDA_SettingMainActivity) {
        this.activity = tCSDA_SettingMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TCSDA_SettingMainActivity tCSDA_SettingMainActivity = this.activity;
        if (tCSDA_SettingMainActivity.selectedLanguage.isEmpty()) {
            Toast.makeText(tCSDA_SettingMainActivity, "Please select a language", 0).show();
            return;
        }
        Intent intent = new Intent(tCSDA_SettingMainActivity, TCSDA_FirstActivity.class);
        // The chosen locale code travels to the next screen under the "language" extra.
        intent.putExtra("language", tCSDA_SettingMainActivity.selectedLanguage);
        tCSDA_SettingMainActivity.startActivity(intent);
        // Finishing after startActivity removes the settings screen from the back stack, so Back
        // from the new screen does not return here.
        tCSDA_SettingMainActivity.finish();
    }
}
