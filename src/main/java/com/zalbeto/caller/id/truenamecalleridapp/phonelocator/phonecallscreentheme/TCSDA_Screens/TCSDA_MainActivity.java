/*
 * Applies the locale passed in the start intent before inflating the layout, so the inflated texts
 * can use it. It then attaches the three button listeners, each given this activity.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.content.Intent;
import android.os.Bundle;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.locale.LocaleHelper;
import app.screen.listeners.MainActionClickListener;
import app.screen.listeners.PrivacyPolicyClickListener;
import app.screen.listeners.RateAppClickListener;

/**
 * The start screen: start opens the feature hub through the interstitial gate; privacy policy and
 * rate open their links. Back leads to the thank-you screen.
 */
public class TCSDA_MainActivity extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language screen sends the chosen locale code.
        String language = getIntent().getStringExtra("language");
        // With no "language" extra, the locale is left as it is.
        if (language != null) {
            LocaleHelper.setLocale(this, language);
        }
        setContentView(R.layout.tcsda_activity_main);
        findViewById(R.id.start).setOnClickListener(new MainActionClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.rate_app).setOnClickListener(new RateAppClickListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, TCSDA_ThankyouActivity.class));
        // finish takes Main off the back stack, so Main is not waiting beneath the thank-you
        // screen.
        finish();
    }
}
