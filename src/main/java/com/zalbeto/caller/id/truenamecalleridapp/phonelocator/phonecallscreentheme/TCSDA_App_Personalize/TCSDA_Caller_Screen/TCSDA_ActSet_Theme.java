/*
 * Plays one live theme and lets the user set it or preview it. onCreate reads the theme from an
 * intent extra chosen by ThemeSource.type, starts playback and wires the buttons. It also
 * registers a download-complete receiver through the shared LocalBroadcasts instance and, for a
 * type 1 theme not yet on disk, starts MediaLoadTask. The receiver must be unregistered exactly
 * once, either when the theme is set or in onDestroy.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.io.File;

import app.binding.ToolbarBinding;
import app.broadcast.LocalBroadcasts;
import app.callscreen.PrefsHelper;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.permissions.PermissionHelper;
import app.state.ThemeSource;
import app.ui.actions.DialogClickListener;
import app.ui.actions.VideoLoopListener;
import app.ui.actions.MediaLoadTask;
import app.ui.actions.MediaPreparedListener;
import app.ui.actions.SetThemeClickListener;
import app.ui.actions.ThemeBackClickListener;

/**
 * Plays the chosen live theme and sets it as the caller screen. A theme without a saved copy is
 * downloaded to the app's picture folder meanwhile, with a progress dialog.
 */
public class TCSDA_ActSet_Theme extends LocalizedActivity {
    public static int counter;

    public long downloadId;
    public DownloadManager downloadManager;
    public ProgressDialog progressDialog;
    public BroadcastReceiver receiver;
    /**
     * Editor of the "SetThemePref" file; its changes take effect only when apply or commit is
     * called on it.
     */
    public SharedPreferences.Editor editor;
    public PrefsHelper callerSettings;
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_set_theme);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.set_theme_title);
        toolbar.backView.setOnClickListener(new ThemeBackClickListener(this));
        editor = getSharedPreferences("SetThemePref", MODE_PRIVATE).edit();
        callerSettings = new PrefsHelper(this);

        // Type 1 reads "videoUrl" and any other type reads "video"; the download check below also
        // runs only for type 1.
        String theme = getIntent().getStringExtra(ThemeSource.type == 1 ? "videoUrl" : "video");
        videoView = findViewById(R.id.theme_video);
        // A missing extra leaves the player empty; the buttons below are still wired.
        if (theme != null) {
            // setVideoPath takes a file path or a URL alike, so one call serves both sources.
            videoView.setVideoPath(theme);
            videoView.setOnPreparedListener(new MediaPreparedListener(0));
            videoView.setOnCompletionListener(new VideoLoopListener(this, 0));
        }
        findViewById(R.id.set_theme).setOnClickListener(new SetThemeClickListener(this));
        // Built once and reused by every tap's dialog; it carries no extras.
        Intent previewIntent = new Intent(this, TCSDA_ActPreview_Theme.class);
        // Only the positive button leaves, through DialogClickListener; cancel just closes the
        // dialog.
        findViewById(R.id.preview_theme).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.preview_caller_screen_question)
                .setPositiveButton(R.string.preview, new DialogClickListener(this, previewIntent))
                .setNegativeButton(R.string.cancel, null)
                .show());

        receiver = new SwitchingReceiver(this, 5);
        // Unregistering must go through the same LocalBroadcasts instance, as onDestroy does.
        localBroadcasts().registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // MediaLoadTask gets ThemeSource.path and ThemeSource.fileName; a copy already on disk
        // skips it.
        if (ThemeSource.type == 1 && !new File(ThemeSource.path).exists()) {
            new MediaLoadTask(this).execute(ThemeSource.path, ThemeSource.fileName);
        }
    }

    private LocalBroadcasts localBroadcasts() {
        // Lazy creation under LocalBroadcasts.lock keeps two threads from each making an instance.
        // The application context keeps the singleton from holding this activity.
        synchronized (LocalBroadcasts.lock) {
            if (LocalBroadcasts.instance == null) {
                LocalBroadcasts.instance = new LocalBroadcasts(getApplicationContext());
            }
            return LocalBroadcasts.instance;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1234 must match the request code used when this screen's permissions were asked for.
        if (requestCode == 1234) {
            PermissionHelper.refreshPermissionState(this);
            // The toast shows when either the required or the extra permissions are still missing.
            if (!PermissionHelper.hasRequiredPermissions(this) || !PermissionHelper.hasExtraPermissions(this)) {
                Toast.makeText(this, R.string.allow_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Setting the theme unregisters the receiver and clears it; leaving without setting does it here.
        if (receiver != null) {
            localBroadcasts().unregisterReceiver(receiver);
            // Clearing the field keeps a later call from unregistering a second time.
            receiver = null;
        }
        super.onDestroy();
    }
}
