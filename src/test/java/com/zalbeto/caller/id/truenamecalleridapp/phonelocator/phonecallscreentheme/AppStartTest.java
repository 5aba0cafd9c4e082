package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndSplashShows() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppOpenManager);
        ActivityController<TCSDA_SplashActivity> controller = Robolectric.buildActivity(TCSDA_SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        System.out.println("next: " + next);
    }
}
