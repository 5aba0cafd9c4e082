/*
 * Click handler on the call-block screen that builds and shows a full-screen, title-less dialog
 * offering three actions. Its cancel, contact and add-contact views get CloseDialogClickListener,
 * ContactPickClickListener and OpenBlockContactClickListener, each holding this dialog. The last
 * two reach the block activity through this object's activity field.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;

public final class ShowBlockDialogClickListener implements View.OnClickListener {
    public final TCSDA_ActCall_Block activity;

    public ShowBlockDialogClickListener(TCSDA_ActCall_Block activity) {
        this.activity = activity;
    }

    @SuppressLint("Range")
    @Override
    public void onClick(View view) {

        final Dialog dialog = new Dialog(activity,
                R.style.cllmp_281_281_full_screen_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close the dialog, so it stays until one of the buttons'
        // handlers dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.tcsda_call_block_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout adContainer = (FrameLayout)dialog.findViewById(R.id.native_container2);
        // INVISIBLE hides the native_container2 frame but keeps its space in the layout, unlike
        // GONE.
        adContainer.setVisibility(View.INVISIBLE);
        View linear = dialog
                .findViewById(R.id.main_relative);
        Drawable wallpaper = linear.getBackground();
        // Alpha runs from 0 to 255, so 45 draws the layout's background drawable at about 18
        // percent opacity.
        wallpaper.setAlpha(45);
        View cancel = dialog
                .findViewById(R.id.fabcancel);
        cancel.setOnClickListener(new CloseDialogClickListener(dialog));
        View contact = dialog.findViewById(
                R.id.fab3);
        contact.setOnClickListener(new ContactPickClickListener(this, dialog));
        View add_contact = dialog.findViewById(
                R.id.add_contact_fabLayout2);
        add_contact.setOnClickListener(new OpenBlockContactClickListener(this, dialog));
        dialog.show();

    }
}
