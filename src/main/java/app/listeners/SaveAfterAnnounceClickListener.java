/*
 * Save handler for the after-announcement text dialog. It stores the EditText's current text under
 * After_announcment_pref, commits synchronously and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;

public final class SaveAfterAnnounceClickListener implements View.OnClickListener {
    public final TCSDA_ActAnnounce_Setting setting;
    public final EditText txt_after;
    public final Dialog dialog_after;

    public SaveAfterAnnounceClickListener(TCSDA_ActAnnounce_Setting setting, EditText txt_after,
                                   Dialog dialog_after) {
        this.setting = setting;
        this.txt_after = txt_after;
        this.dialog_after = dialog_after;
    }

    @Override
    public void onClick(View view) {
        // A new editor is taken on each tap and kept in the activity's shared editor field,
        // replacing any earlier one. An empty field is saved as an empty string, not removed.
        setting.editor = setting.prefs.edit();
        setting.editor.putString("After_announcment_pref", txt_after.getText().toString());
        setting.editor.commit();
        dialog_after.dismiss();
    }
}
