/*
 * Posts one DelayedRunnable to a main-thread Handler in onCreate and removes it in onDestroy. The
 * step therefore runs at most once, and only while the activity has not been destroyed.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.runnables.DelayedRunnable;
import app.screen.listeners.ExitClickListener;

/**
 * The launcher screen. After a short wait it runs the app-open step, whose close routes to Terms,
 * Intro or Main by the config flags (ActionRouter); the exit button leaves the app.
 */
public class TCSDA_SplashActivity extends LocalizedActivity {
    /** How long the splash shows before the app-open step. */
    public static final long SPLASH_DELAY_MS = 3000L;

    /**
     * Bound to the main looper, so the posted step runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedRunnable splashStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_splash);
        findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
        // Kept in a field because removeCallbacks needs the same instance that was posted.
        splashStep = new DelayedRunnable(this, 16);
        // The step runs about three seconds after create, or later if the main thread is busy.
        handler.postDelayed(splashStep, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        // An exit during the wait must not route to the next screen afterwards.
        handler.removeCallbacks(splashStep);
        super.onDestroy();
    }
}
