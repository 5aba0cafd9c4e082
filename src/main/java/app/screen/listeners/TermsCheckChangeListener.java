/*
 * Checkbox listener on the terms screen that styles the accept button as active or gray from the
 * state of both the terms box and the privacy box.
 */
package app.screen.listeners;

import android.widget.CompoundButton;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_TermsConditionActivity;

public final class TermsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TCSDA_TermsConditionActivity activity;

    public TermsCheckChangeListener(TCSDA_TermsConditionActivity act, int kind) {
        this.kind=kind;
        this.activity = act;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl2) {
        // Kind 0 ignores changes. Other kinds read both boxes directly instead of using bl2, so
        // the result is the same whichever box fired.
        switch (kind){
            case 0:
                break;
            default:
                // Example: terms checked and privacy unchecked give the gray background with black
                // text; checking privacy then switches to btn_bg with white text.
                final TCSDA_TermsConditionActivity act=activity;
                // The accept button is only highlighted when both boxes are checked.
                if (act.termsCheckBox.isChecked() && act.privacyCheckBox.isChecked()) {
                    act.acceptButton.setBackground(act.getResources().getDrawable(R.drawable.btn_bg));
                    act.acceptButton.setTextColor(act.getResources().getColor(R.color.white));
                } else {
                    act.acceptButton.setBackground(act.getResources().getDrawable(R.drawable.btn_bg_gray));
                    act.acceptButton.setTextColor(act.getResources().getColor(R.color.black));
                }
        }


    }

}
