/*
 * Builds a title-less permission dialog, wires its two permission buttons and its close button to
 * listeners, and publishes the dialog and buttons in static fields so those listeners can reach
 * them. Each call to show replaces the statics with the newest dialog's views.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.listeners.CloseDialogClickListener;
import app.screen.listeners.OverlayPermissionClickListener;
import app.screen.listeners.WriteSettingsClickListener;

/**
 * The shared dialog that asks for the overlay and write-settings permissions. Its buttons'
 * listeners read these statics: they close the dialog before a request, or mark a granted
 * permission "Permitted".
 */
public final class PermissionDialog {
    /**
     * Assigned only after every listener is set, just before show; nothing here clears it, so it
     * keeps pointing at the last dialog after that dialog closes.
     */
    public static Dialog dialog;
    public static TextView overlayButton;
    public static TextView writeSettingsButton;

    private PermissionDialog() {
    }

    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView; Android throws when a window feature is requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tcsda_permission_dialog);
        overlayButton = dialog.findViewById(R.id.overlay_permission);
        writeSettingsButton = dialog.findViewById(R.id.write_settings_permission);
        overlayButton.setOnClickListener(new OverlayPermissionClickListener(activity));
        writeSettingsButton.setOnClickListener(new WriteSettingsClickListener(activity));
        dialog.findViewById(R.id.close).setOnClickListener(new CloseDialogClickListener(dialog));
        PermissionDialog.dialog = dialog;
        dialog.show();
    }
}
