/*
 * Switch listener for the dialpad settings screen that writes the new checked state through the
 * activity's prefs object. Both branches store exactly isChecked, so checking stores true and
 * unchecking stores false.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_Actsetting_Dialpad;

public final class DialpadToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction: 0 selects the PlayDialTone key and any other value selects the
     * PlayDialVIBRASTE key.
     */
    public final int mode;
    public final TCSDA_Actsetting_Dialpad dialpad;

    public DialpadToggleListener(TCSDA_Actsetting_Dialpad dialpad, int mode) {
        this.mode = mode;
        this.dialpad = dialpad;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                if (isChecked) {
                    dialpad.prefs.putBoolean("PlayDialTone", true);
                } else {
                    dialpad.prefs.putBoolean("PlayDialTone", false);
                }
                break;
            }
            default: {
                if (isChecked) {
                    dialpad.prefs.putBoolean("PlayDialVIBRASTE", true);
                } else {
                    dialpad.prefs.putBoolean("PlayDialVIBRASTE", false);
                }
                break;
            }
        }
    }
}
