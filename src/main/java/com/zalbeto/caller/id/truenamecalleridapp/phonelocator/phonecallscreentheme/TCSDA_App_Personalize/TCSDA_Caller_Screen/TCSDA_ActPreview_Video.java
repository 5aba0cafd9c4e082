/*
 * Previews a caller screen for a theme given in the intent, or else for the background saved in
 * preferences, while the default ringtone loops. The intent can carry an image URL, a video URL
 * with a position, or a drawable ID. For a video, onCreate plays the file under Downloads/My_Video
 * named from the position when that file exists; otherwise it streams the URL and starts
 * MediaLoadTask. PreviewActSet3, reached from the set-as-caller text, saves the chosen theme
 * through PrefsHelper and uses the videoFile that onCreate set. The ringtone player is paused and
 * resumed through ringtonePaused, stopped on each close path, and released in onDestroy.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.locale.LocaleHelper;

import app.compat.LocalizedActivity;

import java.io.File;

import app.ui.actions.PreviewVideoClickListener;
import app.ui.actions.MediaLoadTask;
import app.ui.actions.PreviewActSet2Listener;
import app.ui.actions.EmptyClickListener;
import app.ui.actions.PreviewActSet3Listener;
import app.ui.actions.PlaybackLoopListener;
import app.ui.actions.VideoPreparedListener;
import app.ui.actions.VideoVibrationOnListener;
import app.ui.actions.VideoVibrationOffListener;

import app.callscreen.PrefsHelper;

import util.ValueUtils;

import app.permissions.PermissionHelper;

public class TCSDA_ActPreview_Video extends LocalizedActivity {

    /**
     * Static, so every instance shares it and the value outlives this activity; both onCreate and
     * PreviewActSet3 write it from the VideoUrl extra.
     */
    public static String videoUrl;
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
    public ImageView vibrationOffView, acceptView, rejectView;
    /**
     * Read from the "pos" extra and used only to name the local video file.
     */
    public int position;
    /**
     * Of these, only videoFile is set here, and only in the VideoUrl branch of onCreate.
     */
    public File localFile, cachedFile, videoFile;
    public LottieAnimationView actionBarAnimation;
    public ImageView backgroundView, flashView, vibrationView;
    public TextView setAsCallerText;
    public ProgressBar progressBar;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Runs inside try so that a failing cancel cannot stop the close paths; vibrator is null when
     * the system returns no vibrator service.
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
        // Stopping before finish ends the ringtone at once; release waits for onDestroy.
        mediaPlayer.stop();
        stopVibration();
        finish();
    }

    @SuppressLint("WrongConstant")
    public void PreviewActSet3(View view) {
        // The settings below are written right after this call returns, not after any grant
        // result.
        PermissionHelper.checkPermissions(this);
        // Extras are tested in the same order as in onCreate, so an intent carrying several of
        // them saves the theme that was shown.
        if (getIntent().hasExtra("ImageUrl")) {
            prefs.setCallerBackground(getIntent().getStringExtra("ImageUrl"));
            // The image becomes the custom caller image, loaded from its URL; the video and live
            // themes are switched off.
            prefs.setCustomTheme(true);
            prefs.setCustomThemePath(getIntent().getStringExtra("ImageUrl"));
            prefs.setLocalVideo(false);
            prefs.setLocalVideoPath("");
            prefs.setOnlineVideo(false);
            prefs.setOnlineVideoUrl("");
        } else if (getIntent().hasExtra("VideoUrl")) {
            // The saved path is the Downloads file that onCreate built from pos, whether it
            // already existed or MediaLoadTask was started for it.
            prefs.setCallerBackground(videoFile.getAbsolutePath());
            videoUrl = getIntent().getStringExtra("VideoUrl");

            // The local video becomes the active theme, and the online video and custom image are
            // switched off, so only one source stays set.
            prefs.setLocalVideo(true);
            prefs.setLocalVideoPath(videoFile.getAbsolutePath());
            prefs.setOnlineVideo(false);
            prefs.setOnlineVideoUrl("");
            prefs.setCustomTheme(false);
            prefs.setCustomThemePath("");
        } else if (getIntent().hasExtra("ImageInt")) {
            // A drawable ID is stored as decimal text, e.g. ID 42 becomes "42", which onCreate's
            // all-digits branch turns back into a resource; the other theme settings are left as
            // they were.
            prefs.setCallerBackground(String.valueOf(getIntent().getIntExtra("ImageInt", R.drawable.cllmp_281_281_wallpaper1)));
        }
        // Shown in every case, including when no extra matched and nothing was written.
        Toast.makeText(TCSDA_ActPreview_Video.this, "Successfull Set Caller", Toast.LENGTH_SHORT).show();
    }

    public void previre_new(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_of_preview_video);
        videoView = findViewById(R.id.videoView);
        backgroundView = findViewById(R.id.backgroundimage);
        flashView = findViewById(R.id.callerFlash);
        vibrationView = findViewById(R.id.callerVibration);
        vibrationOffView = findViewById(R.id.vibrationroff);
        acceptView = findViewById(R.id.accept);
        rejectView = findViewById(R.id.reject);

        CircleImageView profileImageView = findViewById(R.id.circleImageView3);
        TextView unknownCallerText = findViewById(R.id.textView7);
        setAsCallerText = findViewById(R.id.setascaller);
        actionBarAnimation = findViewById(R.id.lav_actionBar);
        progressBar = findViewById(R.id.progress);

        mediaPlayer = new MediaPlayer();
        prefs = new PrefsHelper(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        try {
            // The idle player is released before the ringtone player replaces it.
            mediaPlayer.release();
            // create returns null when the default ringtone cannot be prepared; setLooping then
            // throws, the catch takes it, and the check below installs an idle player.
            mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a playable default ringtone create answers null; an idle player lets the
        // preview close as usual.
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();

        // One chain: the saved background shows only when no ImageUrl, VideoUrl or ImageInt extra
        // is given.
        if (getIntent().hasExtra("ImageUrl")) {
            Glide.with(this).load(getIntent().getStringExtra("ImageUrl")).into(backgroundView);
            backgroundView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            actionBarAnimation.setVisibility(View.GONE);
            setAsCallerText.setVisibility(View.VISIBLE);
        } else if (getIntent().hasExtra("VideoUrl")){
            // pos defaults to 0 when the extra is absent.
            videoUrl = getIntent().getStringExtra("VideoUrl");
            position = getIntent().getIntExtra("pos", 0);

            // The builder holds the public Downloads directory followed by /My_Video/video, and
            // ValueUtils.appendIntAndString receives it with position and ".mp4" to finish the
            // file name.
            videoFile = new File(ValueUtils.appendIntAndString(new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                    .append(File.separator).append("My_Video/video"), position, ".mp4"));
            // With no local file, MediaLoadTask starts and the URL streams meanwhile; the
            // listeners get index 1 here, 0 for an existing local file and 2 for a saved .mp4
            // background.
            if (!videoFile.exists()) {
                new MediaLoadTask(this).execute();
                backgroundView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(videoUrl);
                videoView.setOnCompletionListener(new PlaybackLoopListener(1));videoView.setOnPreparedListener(new VideoPreparedListener(this,1));

            }
            else {
                // An existing local file plays, and both the set-as-caller text and the vibration
                // icon are shown.
                setAsCallerText.setVisibility(View.VISIBLE);
                vibrationView.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(videoFile.getAbsolutePath());
                videoView.setOnCompletionListener(new PlaybackLoopListener(0));videoView.setOnPreparedListener(new VideoPreparedListener(this,0));

            }
        } else if (getIntent().hasExtra("ImageInt")) {
            backgroundView.setImageResource(getIntent().getIntExtra("ImageInt", R.drawable.cllmp_281_281_onebg));
            backgroundView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            actionBarAnimation.setVisibility(View.GONE);
            setAsCallerText.setVisibility(View.VISIBLE);
        } else if (prefs.getCallerBackground() == null) {
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView.setImageResource(R.drawable.cllmp_281_281_wallpaper4);
            actionBarAnimation.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            setAsCallerText.setVisibility(View.GONE);
            vibrationView.setVisibility(View.GONE);
        } else if (prefs.getCallerBackground().endsWith(".jpg") || prefs.getCallerBackground().endsWith(".png")) {
            Glide.with(this).load(prefs.getCallerBackground()).into(backgroundView);
            backgroundView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            actionBarAnimation.setVisibility(View.GONE);
        } else if (prefs.getCallerBackground().endsWith(".mp4")) {
            backgroundView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(prefs.getCallerBackground());
            videoView.setOnCompletionListener(new PlaybackLoopListener(2));videoView.setOnPreparedListener(new VideoPreparedListener(this,2));

        } else if (prefs.getCallerBackground().matches("\\d+")) {
            // A digit string too long for an int makes parseInt throw NumberFormatException.
            backgroundView.setImageResource(Integer.parseInt(prefs.getCallerBackground()));
            backgroundView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            actionBarAnimation.setVisibility(View.GONE);
        } else {
            backgroundView.setImageResource(R.drawable.cllmp_281_281_wallpaper1);
            backgroundView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            actionBarAnimation.setVisibility(View.GONE);
        }

        // One Animation instance drives both buttons, so they move in step.
        Animation Anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tcsda_vibration);
        rejectView.startAnimation(Anim);
        acceptView.startAnimation(Anim);

        vibrationOffView.setOnClickListener(new VideoVibrationOnListener(this));
        vibrationView.setOnClickListener(new VideoVibrationOffListener(this));
        rejectView.setOnClickListener(new PreviewVideoClickListener(this));
        acceptView.setOnClickListener(new PreviewActSet2Listener(this));
        flashView.setOnClickListener(new EmptyClickListener());
        // Tapping the set-as-caller text reaches PreviewActSet3 through a listener that holds this
        // activity.
        setAsCallerText.setOnClickListener(new PreviewActSet3Listener(this));
    }

    /**
     * Same close path as back; being public with a View parameter lets it serve as a click
     * handler.
     */
    public void PreviewActSet_1(View view) {
        mediaPlayer.stop();
        stopVibration();
        finish();
    }

    /**
     * Same close path as back: stop the ringtone, cancel vibration, then finish.
     */
    public void PreviewActSet_2(View view) {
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
        // Every close path only stops the player, so it is released here, before super.onDestroy,
        // as the last use of it.
        mediaPlayer.release();
        super.onDestroy();
    }
}
