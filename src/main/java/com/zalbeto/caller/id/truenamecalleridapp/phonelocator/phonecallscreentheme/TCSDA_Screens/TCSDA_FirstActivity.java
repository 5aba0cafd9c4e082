/*
 * Wires the eight feature buttons to listeners, each of which holds this activity. On every
 * create, and on every return from request codes 100 or 101, it re-checks the two settings-level
 * permissions. The call-block flow ends in continueAfterPermission, which picks one of two ad
 * paths. That method is public, so it can be reached from outside this class.
 * onRequestPermissionsResult calls it for request 111 once PermissionHelper reports the
 * permissions present.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.LocalizedActivity;
import app.compat.AppHelper;
import app.permissions.PermissionHelper;
import app.screen.listeners.AudioManagerClickListener;
import app.screen.listeners.CallAnnouncerClickListener;
import app.screen.listeners.LocationInformationClickListener;
import app.screen.listeners.SettingsClickListener;
import app.screen.listeners.PersonalizeClickListener;
import app.screen.listeners.DialpadSettingsClickListener;
import app.screen.listeners.CallBlockClickListener;
import app.screen.listeners.TrackLocationClickListener;
import app.screen.listeners.GenericDelegate;
import app.ui.PermissionDialog;

/**
 * The feature hub: each button opens its feature through the interstitial gate. Call block first
 * needs the permissions of request 111. The overlay and write-settings dialog shows while either is
 * missing.
 */
public class TCSDA_FirstActivity extends LocalizedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_first);
        findViewById(R.id.track_location).setOnClickListener(new TrackLocationClickListener(this));
        findViewById(R.id.personalize).setOnClickListener(new PersonalizeClickListener(this));
        findViewById(R.id.dialpad_settings).setOnClickListener(new DialpadSettingsClickListener(this));
        findViewById(R.id.audio_manager).setOnClickListener(new AudioManagerClickListener(this));
        findViewById(R.id.call_announcer).setOnClickListener(new CallAnnouncerClickListener(this));
        findViewById(R.id.location_information).setOnClickListener(new LocationInformationClickListener(this));
        findViewById(R.id.settings).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.call_block).setOnClickListener(new CallBlockClickListener(this));

        // Runs after every listener is set, so the dialog opens over a ready screen. It runs on
        // each create, including a re-creation after rotation, for as long as a permission is
        // missing.
        showPermissionDialogIfNeeded();
    }

    private void showPermissionDialogIfNeeded() {
        // Both are settings grants, not runtime permissions, so requestPermissions cannot ask for
        // them. Missing either one is enough: with overlay granted but write-settings not, the
        // dialog still shows.
        if (!Settings.canDrawOverlays(this) || !Settings.System.canWrite(this)) {
            PermissionDialog.show(this);
        }
    }

    /** Call block, once its permissions are granted: through the interstitial gate. */
    public void continueAfterPermission() {
        // The ad path depends on the configured mediation network name, compared ignoring case.
        // Any other name takes the InterstitialHelper branch.
        if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(this, new GenericDelegate(this, 0));
        } else {
            InterstitialHelper.showInterstitialAd(this, new AppHelper((Object) this, 20));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 111 is handled; other codes only reach super. The outcome is judged again
        // by PermissionHelper.hasPermissions rather than from grantResults, so it follows what
        // that helper checks, not what this prompt returned.
        if (requestCode == 111) {
            if (PermissionHelper.hasPermissions(this)) {
                continueAfterPermission();
            } else {
                Toast.makeText(this, "Please allow the permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay (100) or write-settings (101) screen: ask for what is still missing.
        if (requestCode == 100 || requestCode == 101) {
            // The dialog shows again only while at least one of the two is still missing, so once
            // both are granted the loop ends.
            showPermissionDialogIfNeeded();
        }
    }
}
