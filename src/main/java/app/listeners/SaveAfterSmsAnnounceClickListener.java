/*
 * Save handler for the after-SMS announcement text dialog. It stores the EditText's current text
 * under after_sms_announcment_pref, commits synchronously and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;

public final class SaveAfterSmsAnnounceClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnounce_Setting setting;
    public final EditText txt_after_sms;
    public final Dialog dialog_after_sms;

    public SaveAfterSmsAnnounceClickListener(TCSDA_ActAnnounce_Setting setting, EditText txt_after_sms,
                                      Dialog dialog_after_sms) {
        this.setting = setting;
        this.txt_after_sms = txt_after_sms;
        this.dialog_after_sms = dialog_after_sms;
    }

    @Override
    public void onClick(View view) {
        // A new editor is taken on each tap and kept in the activity's shared editor field,
        // replacing any earlier one. An empty field is saved as an empty string, not removed.
        setting.editor = setting.prefs.edit();
        setting.editor.putString("after_sms_announcment_pref", txt_after_sms.getText().toString());
        setting.editor.commit();
        dialog_after_sms.dismiss();
    }
}
