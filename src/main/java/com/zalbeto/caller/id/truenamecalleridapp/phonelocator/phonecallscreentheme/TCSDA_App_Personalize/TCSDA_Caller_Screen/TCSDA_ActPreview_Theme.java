/*
 * Previews the caller screen with the background saved in preferences while the default ringtone
 * loops. onCreate reads a path from the saved live theme, or else the saved video theme, or else
 * the custom image. It plays video only when no custom image is set, and otherwise shows the
 * custom image or a bundled wallpaper. The single mediaPlayer field is shared by every lifecycle
 * method: onPause pauses it and records this in ringtonePaused, onResume restarts it, and
 * onDestroy releases it. Back and both previewActNewSet methods stop the player and cancel
 * vibration before finishing.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import app.cache.keys.CompositeKeySignature;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.locale.LocaleHelper;

import app.compat.LocalizedActivity;

import app.ui.actions.VideoLoopListener;
import app.ui.actions.MediaPreparedListener;
import app.ui.actions.PreviewVibrationOnListener;
import app.ui.actions.PreviewNewSetListener;
import app.ui.actions.PreviewNewSet2Listener;
import app.ui.actions.NoOpClickListener;
import app.ui.actions.PreviewVibrationOffListener;

import app.callscreen.PrefsHelper;

public class TCSDA_ActPreview_Theme extends LocalizedActivity {

    /**
     * Passed as the index to both video listeners in onCreate.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Vibrator pattern in milliseconds: wait 0, vibrate 200, pause 1000, vibrate 400, pause 1000.
     */
    public final long[] vibrationPattern = {0, 200, 1000, 400, 1000};
    public MediaPlayer mediaPlayer;
    /** Whether onPause paused a playing ringtone, for onResume to start again. */
    public boolean ringtonePaused;
    public VideoView videoView;
    public PrefsHelper prefs;
    public Vibrator vibrator;
    public ImageView backgroundView, flashView, vibrationView, vibrationOffView, acceptView, rejectView;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Runs inside try so that a failing cancel cannot stop the close paths that call it; vibrator
     * is null when the system returns no vibrator service.
     */
    public final void stopVibration() {
        try {
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Stopping before finish ends the ringtone at once; the player is released later in
        // onDestroy.
        mediaPlayer.stop();
        stopVibration();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_preview_theme);
        videoView = findViewById(R.id.videoView1);
        backgroundView = findViewById(R.id.backgroundimage1);
        flashView = findViewById(R.id.callerFlash1);
        vibrationView = findViewById(R.id.callerVibration1);
        vibrationOffView = findViewById(R.id.vibrationroff1);

        acceptView = findViewById(R.id.accept1);
        rejectView = findViewById(R.id.reject1);

        CircleImageView profileImageView = findViewById(R.id.circleImageView31);
        TextView unknownCallerText = findViewById(R.id.textView71);
        TextView setAsCallerText = findViewById(R.id.setascaller1);
        LottieAnimationView actionBarAnimation = findViewById(R.id.lav_actionBar1);
        ProgressBar progressBar = findViewById(R.id.progress1);

        mediaPlayer = new MediaPlayer();
        prefs = new PrefsHelper(this);
        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Errors creating or starting the ringtone are caught so the preview still opens, without
        // sound; an idle player then stands in, so closing stops it as usual.
        try {
            // The idle player is released before the ringtone player replaces it.
            mediaPlayer.release();
            // create returns null when the default ringtone cannot be prepared; setLooping then
            // throws a NullPointerException, which the catch takes, and the null check below
            // installs an idle player.
            mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps mediaPlayer non-null for back, pause and destroy; a fresh idle player reports
        // isPlaying false, so onPause leaves it alone.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();

        // Both flag reads default to false and both path reads default to null when nothing was
        // saved.
        boolean isFileSet = ((SharedPreferences) prefs.preferences).getBoolean((String) prefs.liveThemeFlagKey, false);

        String fileUrl2;
        // The live theme comes first: with both the live and video flags true, the live path is
        // taken.
        if (isFileSet) {
            fileUrl2 = ((SharedPreferences) prefs.preferences).getString((String) prefs.liveThemePathKey, null);
        } else if (((SharedPreferences) prefs.preferences).getBoolean((String) prefs.videoThemeFlagKey, false)) {
            fileUrl2 = ((SharedPreferences) prefs.preferences).getString((String) prefs.videoThemePathKey, null);
        } else if (prefs.isCustomImageSet()) {
            fileUrl2 = prefs.getCustomImagePath();
        } else {
            fileUrl2 = null;
        }

        // A set custom image wins over any video path; e.g. with the live flag true and a custom
        // image set, fileUrl2 is non-null, yet this test fails and the image branch runs.
        if (!prefs.isCustomImageSet() && fileUrl2 != null) {
            videoView.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.GONE);
            videoView.setVideoPath(fileUrl2);
            videoView.setOnCompletionListener(new VideoLoopListener(this, DEFAULT_INDEX));
            videoView.setOnPreparedListener(new MediaPreparedListener(DEFAULT_INDEX));
        } else if (prefs.getCustomImagePath() != null && !prefs.getCustomImagePath().equals("") && !prefs.getCustomImagePath().isEmpty()) {
            videoView.setVisibility(View.GONE);
            backgroundView.setVisibility(View.VISIBLE);
            String fileUrl3 = prefs.getCustomImagePath();
            Glide.with(this).load(fileUrl3).into(backgroundView);
        } else {
            // Reached with no video to play and no custom image path, so the bundled wallpaper is
            // shown.
            videoView.setVisibility(View.GONE);
            backgroundView.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(this);
            Integer wallpaperId = R.drawable.cllmp_281_281_wallpaper1;
            RequestBuilder<Drawable> drawableRequest = requestManager.asDrawable();
            RequestBuilder<Drawable> wallpaperRequest = drawableRequest.load(wallpaperId);
            // Cache signature from the app version and the night-mode bits of the configuration
            Context context = this;
            // Glide keeps one version key per package. Without package info the key is a random
            // UUID, so it differs on each process start and cached wallpaper is not reused.
            Key versionKey = ApplicationVersionSignature.obtain(context);
            // Masking uiMode with 0x30 keeps only the night-mode bits; e.g. 0x21 (night yes plus
            // normal type) gives 0x20.
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            // The night bits and the version key are combined into the one signature applied to
            // the wallpaper request below.
            CompositeKeySignature resourceSignature = new CompositeKeySignature(nightMode, versionKey);
            wallpaperRequest.apply((RequestOptions) new RequestOptions().signature(resourceSignature))
                    .into(backgroundView);
        }

        // One Animation instance drives both buttons, so they move in step.
        Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tcsda_vibration);
        rejectView.startAnimation(Anim);
        acceptView.startAnimation(Anim);

        vibrationOffView.setOnClickListener(new PreviewVibrationOnListener(this));
        vibrationView.setOnClickListener(new PreviewVibrationOffListener(this));
        rejectView.setOnClickListener(new PreviewNewSetListener(this));
        acceptView.setOnClickListener(new PreviewNewSet2Listener(this));
        flashView.setOnClickListener(new NoOpClickListener());
    }

    /**
     * Same close path as back; being public with a View parameter lets it serve as a click
     * handler.
     */
    public void previewActNewSet_2(View view) {
        mediaPlayer.stop();
        stopVibration();
        finish();
    }

    /**
     * Same close path as back: stop the ringtone, cancel vibration, then finish.
     */
    public void previewActNewSet(View view) {
        mediaPlayer.stop();
        stopVibration();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving by home or recents pauses the ringtone; onResume plays it on.
        ringtonePaused = mediaPlayer.isPlaying();
        // Only a playing player is paused, since pausing a player that never started is an invalid
        // MediaPlayer state.
        if (ringtonePaused) mediaPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts only what onPause paused, so a ringtone that never started stays silent on
        // return.
        if (ringtonePaused) mediaPlayer.start();
    }

    @Override
    public final void onDestroy() {
        // Back and the close methods only stop the player, so it is released here, before
        // super.onDestroy, as the last use of it.
        mediaPlayer.release();
        super.onDestroy();
    }
}
