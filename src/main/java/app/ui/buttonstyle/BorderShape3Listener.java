/*
 * Handles a tap on the third of six border-shape options on the button-style screen. It writes
 * that option's shape value and the changed flag to preferences, then makes check3 the only
 * visible mark and box 3 the only one with the checked background. Each sibling listener repeats
 * these steps for its own index, keeping a single option marked after any tap.
 */
package app.ui.buttonstyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_ButtonS.TCSDA_ActButton_Style;

import app.ui.shape.BorderShapeValues;
import app.ui.util.ViewUtils;

public final class BorderShape3Listener implements View.OnClickListener {
    public final TCSDA_ActButton_Style button;

    public BorderShape3Listener(TCSDA_ActButton_Style button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Index 2 of BorderShapeValues.shapes belongs to this option; with fewer than three
        // entries, get throws.
        int shape = ((Integer) BorderShapeValues.shapes.get(2)).intValue();
        TCSDA_ActButton_Style style = this.button;
        style.prefs.setButtonShape(shape);
        // After the shape value, the chosen flag is stored; the check marks then get 0
        // (View.VISIBLE) for check3 and 8 (View.GONE) for the other five.
        style.prefs.putBoolean("Change_Btn_Border_Shape", true);
        ((ImageView) style.binding.check1).setVisibility(8);
        ((ImageView) style.binding.check2).setVisibility(8);
        ((ImageView) style.binding.check3).setVisibility(0);
        ((ImageView) style.binding.check4).setVisibility(8);
        ((ImageView) style.binding.check5).setVisibility(8);
        ((ImageView) style.binding.check6).setVisibility(8);
        ViewUtils.setBackground(style, R.drawable.tcsda_bg1, (LinearLayout) style.binding.shape1);
        ViewUtils.setBackground(style, R.drawable.tcsda_bg2, (LinearLayout) style.binding.shape2);
        // Box 3 takes the checked drawable while the rest are reset to their unselected ones, so a
        // prior choice on any other box is cleared.
        ViewUtils.setBackground(style, R.drawable.cllmp_281_281_checked, (LinearLayout) style.binding.shape3);
        ViewUtils.setBackground(style, R.drawable.cllmp_281_281_bg4, (LinearLayout) style.binding.shape4);
        ViewUtils.setBackground(style, R.drawable.cllmp_281_281_bg5, (LinearLayout) style.binding.shape5);
        ViewUtils.setBackground(style, R.drawable.cllmp_281_281_bg6, (LinearLayout) style.binding.shape6);
    }
}
