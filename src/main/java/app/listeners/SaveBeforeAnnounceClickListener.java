/*
 * Save handler for the before-announcement text dialog. It stores the EditText's current text
 * under Before_announcment_pref, commits synchronously and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;

public final class SaveBeforeAnnounceClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnounce_Setting setting;
    public final EditText txt_before;
    public final Dialog dialog_before;

    public SaveBeforeAnnounceClickListener(TCSDA_ActAnnounce_Setting setting, EditText txt_before,
                                    Dialog dialog_before) {
        this.setting = setting;
        this.txt_before = txt_before;
        this.dialog_before = dialog_before;
    }

    @Override
    public void onClick(View view) {
        // A new editor is taken on each tap and kept in the activity's shared editor field,
        // replacing any earlier one. An empty field is saved as an empty string, not removed.
        setting.editor = setting.prefs.edit();
        setting.editor.putString("Before_announcment_pref", txt_before.getText().toString());
        setting.editor.commit();
        dialog_before.dismiss();
    }
}
