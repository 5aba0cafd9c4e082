/*
 * Caller-screen hub. onCreate wires four entries to listeners that each get this activity, then
 * may offer the maker's autostart settings unless the user has opted out. Photos come back through
 * onActivityResult, where the camera's or the gallery's image is written to a new file in the
 * app's picture folder. setCustomImage then makes that file the only caller-screen source and
 * hands it to the media scanner.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.binding.ToolbarBinding;
import app.callscreen.PrefsHelper;
import app.compat.LocalizedActivity;
import app.ui.actions.AutostartSettingsListener;
import app.ui.actions.CallerScreenBackClickListener;
import app.ui.actions.InternetCheckClickListener;
import app.ui.actions.LocationCheckClickListener;
import app.ui.actions.OpenPreviewListener;
import app.ui.actions.PickImageDialogListener;
import app.ui.actions.ScanCompleteListener;

/**
 * The caller-screen hub: the theme catalogue and the live themes (each needs the internet), the
 * preview of the saved caller screen, and a photo from the camera or the gallery as the caller
 * image. On phones whose maker stops apps from starting by themselves, it first offers the maker's
 * autostart settings.
 */
public class TCSDA_ActCaller_Screen extends LocalizedActivity {
    /**
     * Matched in onActivityResult to tell a camera capture from a gallery pick; whatever starts
     * those pickers must use the same values.
     */
    public static final int CAMERA_REQUEST = 101;
    public static final int GALLERY_REQUEST = 102;
    /** Saved under "skipMessage" when the user ticks "don't show again". */
    public static final String SKIP_CHECKED = "checked";

    public static int counter;

    public Dialog pickImageDialog;
    /**
     * Made in onCreate before showAutostartDialog, which reads "skipMessage" through it.
     */
    public PrefsHelper prefs;
    /**
     * Filled by findAutostartComponent with the package and activity of the maker's autostart
     * screen.
     */
    public String autostartPackage;
    public String autostartClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_caller_screen);
        prefs = new PrefsHelper(this);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.caller_screen_title);
        toolbar.backView.setOnClickListener(new CallerScreenBackClickListener(this));
        findViewById(R.id.themes).setOnClickListener(new InternetCheckClickListener(this));
        findViewById(R.id.live_themes).setOnClickListener(new LocationCheckClickListener(this));
        findViewById(R.id.preview).setOnClickListener(new OpenPreviewListener(this));
        findViewById(R.id.custom_photo).setOnClickListener(new PickImageDialogListener(this));
        showAutostartDialog();
    }

    /** The maker's autostart settings screen, when this phone's maker has one. */
    private boolean findAutostartComponent() {
        // A match fills both fields and returns true; on false they keep their earlier values.
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi":
                autostartPackage = "com.miui.securitycenter";
                autostartClass = "com.miui.permcenter.autostart.AutoStartManagementActivity";
                return true;
            case "oppo":
                autostartPackage = "com.coloros.safecenter";
                autostartClass = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
                return true;
            case "vivo":
                autostartPackage = "com.vivo.permissionmanager";
                autostartClass = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
                return true;
            case "letv":
                autostartPackage = "com.letv.android.letvsafe";
                autostartClass = "com.letv.android.letvsafe.AutobootManageActivity";
                return true;
            case "honor":
                autostartPackage = "com.huawei.systemmanager";
                autostartClass = "com.huawei.systemmanager.optimize.process.ProtectActivity";
                return true;
            default:
                return false;
        }
    }

    private void showAutostartDialog() {
        // A missing "skipMessage" yields the default, which is not SKIP_CHECKED, so the dialog
        // shows until the opt-out is stored.
        if (!findAutostartComponent()
                || SKIP_CHECKED.equals(prefs.preferences.getString("skipMessage", ""))) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.cllmp_281_281_AppAlertDialog);
        dialog.setContentView(R.layout.tcsda_autostart_dialog);
        CheckBox dontShow = dialog.findViewById(R.id.dont_show_again);
        // The listener gets the dialog, the check box and "unchecked", the counterpart of
        // SKIP_CHECKED.
        dialog.findViewById(R.id.autostart_allow)
                .setOnClickListener(new AutostartSettingsListener(this, dialog, "unchecked", dontShow));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result returns before any file or folder is made.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Only the folder is created here; the image file itself appears when a stream below
        // writes to it.
        File file = newImageFile();
        try {
            if (requestCode == CAMERA_REQUEST) {
                // Without an output file the camera returns a small bitmap in the "data" extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // try-with-resources closes the stream even when compress throws.
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else if (requestCode == GALLERY_REQUEST) {
                // The bytes are copied unchanged, so the file keeps the gallery image's own format
                // even though its name ends in .jpg.
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                // Any other request code leaves the caller-screen settings untouched.
                return;
            }
        } catch (IOException e) {
            // On a failed write the stored settings stay as they were; a partly written file can
            // remain in the folder.
            e.printStackTrace();
            return;
        }
        // Reached only after the file was fully written and closed.
        setCustomImage(file.getAbsolutePath());
    }

    /** A new file in the app's picture folder, the one the downloaded themes go to. */
    private File newImageFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCallingApp");
        // The result of mkdirs is ignored. If the folder cannot be made, opening the file stream
        // throws and the IOException path returns.
        dir.mkdirs();
        // The millisecond timestamp keeps names distinct unless two picks land in the same
        // millisecond.
        return new File(dir, "caller_" + System.currentTimeMillis() + ".jpg");
    }

    /** The image becomes the caller screen; the video and live themes are switched off. */
    private void setCustomImage(String path) {
        // All six settings are written together so exactly one source remains: the custom image is
        // on, and local and online video are off with their paths emptied.
        prefs.setCustomTheme(true);
        prefs.setCustomThemePath(path);
        prefs.setLocalVideo(false);
        prefs.setLocalVideoPath("");
        prefs.setOnlineVideo(false);
        prefs.setOnlineVideoUrl("");
        // Null mime types let the scanner judge the type from the file; ScanCompleteListener is
        // called when scanning ends.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanCompleteListener(this));
    }
}
