/*
 * Wires the photo dialer hub's three entries. The dialpad and background entries each choose an
 * interstitial path from AdConfig.mediationNetworkName: the name "Facebook", in any letter case,
 * goes through InterstitialAdManager, and anything else goes through InterstitialHelper. Each path
 * is given a callback object built with this activity. The button-style entry goes straight to its
 * listener.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer;

import android.os.Bundle;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.animation.LottieCache;
import app.binding.ToolbarBinding;
import app.compat.ActionRouter;
import app.compat.LocalizedActivity;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;
import app.dialer.listeners.ButtonStyleClickListener;

/**
 * The photo dialer hub: the dialpad (with its backgrounds), a background from the gallery, and the
 * keys' button style, each through the interstitial gate.
 */
public class TCSDA_Photo_Phone_Dialer_Activity extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_photo_phone_dialer);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.personalize_photo_dialer);
        // Back runs the activity's normal back handling.
        toolbar.backView.setOnClickListener(v -> onBackPressed());
        findViewById(R.id.dialpad).setOnClickListener(v -> {
            // Read on every tap, not once in onCreate, so a change to the network name takes
            // effect on the next tap.
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.showInterstitial(this, new AppHelper((Object) this, 16));
            } else {
                InterstitialHelper.showInterstitialAd(this, new ActionRouter(this, 17));
            }
        });
        findViewById(R.id.background).setOnClickListener(v -> {
            if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
                InterstitialAdManager.showInterstitial(this, new LottieCache(this, 21));
            } else {
                InterstitialHelper.showInterstitialAd(this, new MultiActionHandler(this, 20));
            }
        });
        findViewById(R.id.button_style).setOnClickListener(new ButtonStyleClickListener(this));
    }
}
