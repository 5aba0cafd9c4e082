/*
 * Save handler for the before-SMS announcement text dialog. It stores the EditText's current text
 * under before_sms_announcment_pref, commits synchronously and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;

public final class SaveBeforeSmsAnnounceClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnounce_Setting setting;
    public final EditText txt_before_sms;
    public final Dialog dialog_before_sms;

    public SaveBeforeSmsAnnounceClickListener(TCSDA_ActAnnounce_Setting setting, EditText txt_before_sms,
                                       Dialog dialog_before_sms) {
        this.setting = setting;
        this.txt_before_sms = txt_before_sms;
        this.dialog_before_sms = dialog_before_sms;
    }

    @Override
    public void onClick(View view) {
        // A new editor is taken on each tap and kept in the activity's shared editor field,
        // replacing any earlier one. An empty field is saved as an empty string, not removed.
        setting.editor = setting.prefs.edit();
        setting.editor.putString("before_sms_announcment_pref", txt_before_sms.getText().toString());
        setting.editor.commit();
        dialog_before_sms.dismiss();
    }
}
