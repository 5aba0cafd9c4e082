/*
 * Shows the caller over the saved theme and starts background work for the ring. onCreate reads
 * the number from TCSDA_My_In_Call_Services_Colorcs.currentCall and names it through
 * ContactLookup. It then picks a video, image or default background in showCallerTheme, wires
 * answer and reject, registers the 786 receiver, and starts one or two BackgroundWorkTasks.
 * isShowing and closeReceiver are set only on that path, and onDestroy clears them only when
 * closeReceiver exists.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;


import app.callscreen.AnswerClickListener;
import app.callscreen.BackgroundWorkTask;
import app.callscreen.ContactLookup;
import app.callscreen.PrefsHelper;
import app.callscreen.RejectClickListener;
import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.ui.actions.VideoLoopListener;
import app.ui.actions.MediaPreparedListener;

/**
 * The incoming-call screen: the caller's name and number over the chosen caller theme, with
 * answer and reject. It closes on the broadcast "786" or when started with the extra "kill".
 */
public class TCSDA_Activity_Of_Colorcs_Incoming_Call extends LocalizedActivity {

    /**
     * Static, so it holds whatever the last instance to set or clear it left.
     */
    public static boolean isShowing = false;

    public Context context;
    public String phoneNumber = "";
    public VideoView videoView;
    public ImageView backgroundView;
    public SwitchingReceiver closeReceiver;

    /**
     * Opens the screen for the current call; the in-call service calls it on an instance made with
     * new, so only the given context is used.
     */
    public void show(Context ctx) {
        Intent intent = new Intent(ctx, TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
        // An open screen gets this intent through onNewIntent, which this class does not override,
        // so the caller is not read again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    /**
     * Closes the showing screen through its "786" receiver.
     */
    public void close(Context ctx) {
        ctx.sendBroadcast(new Intent("786"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A kill start ends the task before any view or receiver exists. closeReceiver stays null,
        // so onDestroy skips its cleanup and isShowing keeps its value.
        if (getIntent().getBooleanExtra("kill", false)) {
            finishAndRemoveTask();
            return;
        }
        setContentView(R.layout.tcsda_activity_of_colorcs_incoming_call);
        this.context = this;
        isShowing = true;

        this.videoView = findViewById(R.id.incoming_video);
        this.backgroundView = findViewById(R.id.incoming_background);
        TextView nameView = findViewById(R.id.incoming_caller_name);
        TextView numberView = findViewById(R.id.incoming_caller_number);

        Call call = TCSDA_My_In_Call_Services_Colorcs.currentCall;
        // The number is the handle's scheme-specific part, so tel:9812345670 gives 9812345670;
        // without a call or a handle, phoneNumber stays empty.
        if (call != null && call.getDetails().getHandle() != null) {
            this.phoneNumber = call.getDetails().getHandle().getSchemeSpecificPart();
        }
        String name = ContactLookup.getContactName(this, this.phoneNumber);
        nameView.setText(name);
        // A caller not in the contacts is named by the number, which is then not shown twice.
        numberView.setText(name.equals(this.phoneNumber) ? "" : this.phoneNumber);

        showCallerTheme();

        findViewById(R.id.incoming_accept).setOnClickListener(new AnswerClickListener(this));
        findViewById(R.id.incoming_reject).setOnClickListener(new RejectClickListener(this));

        this.closeReceiver = new SwitchingReceiver(this, 12);
        IntentFilter filter = new IntentFilter("786");
        // The split by API level is the same as on the ongoing-call screen: a not-exported flag
        // from 33, a package-named permission below.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.closeReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        // The screen is woken for ten seconds, and the torch blinks while the call rings on a
        // device that has one; both run side by side.
        new BackgroundWorkTask(this, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // executeOnExecutor on the thread pool is what lets the two tasks run together; plain
        // execute would queue them one after the other.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            new BackgroundWorkTask(this, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The saved caller theme, in the order the theme preview uses: the live theme video, the video
     * theme, then the custom image; without one, a call background.
     */
    private void showCallerTheme() {
        PrefsHelper prefs = new PrefsHelper(this);
        SharedPreferences preferences = prefs.preferences;
        String videoPath = null;
        // The live-theme flag wins over the video flag; a set flag with no saved path leaves
        // videoPath null.
        if (preferences.getBoolean(prefs.liveThemeFlagKey, false)) {
            videoPath = preferences.getString(prefs.liveThemePathKey, null);
        } else if (preferences.getBoolean(prefs.videoThemeFlagKey, false)) {
            videoPath = preferences.getString(prefs.videoThemePathKey, null);
        }
        // A custom image beats any video: the video path is used only when no custom image is set.
        if (!prefs.isCustomImageSet() && videoPath != null) {
            this.videoView.setVisibility(View.VISIBLE);
            this.backgroundView.setVisibility(View.GONE);
            this.videoView.setVideoPath(videoPath);
            // The theme video loops without sound; the ringtone is the system's.
            this.videoView.setOnPreparedListener(new MediaPreparedListener(1));
            this.videoView.setOnCompletionListener(new VideoLoopListener(this, 1));
            this.videoView.start();
        } else if (prefs.isCustomImageSet() && prefs.getCustomImagePath() != null && !prefs.getCustomImagePath().isEmpty()) {
            this.videoView.setVisibility(View.GONE);
            this.backgroundView.setVisibility(View.VISIBLE);
            // Glide loads the file off the main thread and then sets it into the view.
            Glide.with(this).load(prefs.getCustomImagePath()).into(this.backgroundView);
        } else {
            this.videoView.setVisibility(View.GONE);
            this.backgroundView.setVisibility(View.VISIBLE);
            this.backgroundView.setImageResource(R.drawable.cllmp_281_281_con_bg_1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an instance that registered does this cleanup, so unregisterReceiver never runs
        // with a null receiver.
        if (this.closeReceiver != null) {
            unregisterReceiver(this.closeReceiver);
            this.closeReceiver = null;
            isShowing = false;
        }
    }
}
