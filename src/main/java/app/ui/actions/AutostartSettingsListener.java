/*
 * Click handler for the autostart prompt: it closes the dialog, stores whether the prompt should
 * be skipped, opens another app's settings screen named by the activity's autostartPackage and
 * autostartClass fields, and shows a hint toast.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

public final class AutostartSettingsListener implements View.OnClickListener {
    public final TCSDA_ActCaller_Screen activity;
    public final Dialog dialog;
    public final String skipValue;
    public final CheckBox checkBox;

    public AutostartSettingsListener(TCSDA_ActCaller_Screen activity, Dialog dialog, String skipValue, CheckBox checkBox) {
        this.activity = activity;
        this.dialog = dialog;
        this.skipValue = skipValue;
        this.checkBox = checkBox;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        TCSDA_ActCaller_Screen act = activity;
        dialog.dismiss();
        // Opens the vendor's autostart settings screen; failures are ignored.
        try {
            String skip = skipValue;
            // A ticked checkbox replaces the passed value with "checked" before it is saved under
            // skipMessage.
            if (checkBox.isChecked()) {
                skip = "checked";
            }
            act.prefs.saveString("skipMessage", skip);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(act.autostartPackage, act.autostartClass));
            // If no such component exists, startActivity throws and the catch swallows it, so the
            // toast is skipped even though the preference was already saved.
            act.startActivity(intent);
            Toast.makeText(act.getApplicationContext(), "Turn on autostart for this app from the list", 0).show();
        } catch (Exception ignored) {
        }
    }
}
