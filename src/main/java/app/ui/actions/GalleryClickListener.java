/*
 * Reads the caller-screen activity from the host listener, starts the image pick intent for a
 * result, then dismisses the activity's pickImageDialog.
 */
package app.ui.actions;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;

/**
 * The gallery choice of the pick-image dialog: opens the image picker (request 102) and closes the
 * dialog.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final PickImageDialogListener host;

    public GalleryClickListener(PickImageDialogListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        TCSDA_ActCaller_Screen act = host.activity;
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chosen image comes back to this activity's onActivityResult under GALLERY_REQUEST;
        // the dialog is closed only after the launch.
        act.startActivityForResult(pick, TCSDA_ActCaller_Screen.GALLERY_REQUEST);
        act.pickImageDialog.dismiss();
    }
}
