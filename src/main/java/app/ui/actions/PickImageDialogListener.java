/*
 * Builds and shows a dialog offering gallery, camera and close choices, storing it in the
 * activity's pickImageDialog field so the child listeners, which receive this listener, can reach
 * and dismiss it.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

public final class PickImageDialogListener implements View.OnClickListener {
    public final TCSDA_ActCaller_Screen activity;

    public PickImageDialogListener(TCSDA_ActCaller_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog replaces the field on each tap, so the close button dismisses the one built
        // most recently.
        activity.pickImageDialog = new Dialog(activity, R.style.cllmp_281_281_AppAlertDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView or the
        // window throws.
        activity.pickImageDialog.requestWindowFeature(1);
        activity.pickImageDialog.setContentView(R.layout.tcsda_pick_image_dialog);
        RelativeLayout gallery = (RelativeLayout) activity.pickImageDialog.findViewById(R.id.gallery);
        RelativeLayout camera = (RelativeLayout) activity.pickImageDialog.findViewById(R.id.camera);
        gallery.setOnClickListener(new GalleryClickListener(this));
        camera.setOnClickListener(new CameraClickListener(this));
        activity.pickImageDialog.findViewById(R.id.close).setOnClickListener(new DismissDialogListener(this));
        activity.pickImageDialog.show();
    }
}
