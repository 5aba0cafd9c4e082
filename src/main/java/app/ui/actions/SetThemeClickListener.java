/*
 * Applies the selected online theme only after three permission gates pass: required permissions,
 * extra permissions and the overlay permission, each requested with code 1234 when missing. Every
 * branch ends with refreshPermissionState. With all granted it saves the theme URL to the
 * savedTheme preference, switches the caller settings to online video with local and custom values
 * cleared, shows a toast, unregisters the activity's local receiver and finishes the activity.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;

import app.broadcast.LocalBroadcasts;
import app.permissions.PermissionHelper;
import app.state.ThemeSource;

public final class SetThemeClickListener implements View.OnClickListener {
    /**
     * The activity whose editor, callerSettings, intent extras and receiver this click reads and
     * changes.
     */
    public final TCSDA_ActSet_Theme theme;

    public SetThemeClickListener(TCSDA_ActSet_Theme activity) {
        theme = activity;
    }

    @Override
    @SuppressLint({"WrongConstant", "NewApi"})
    public void onClick(View view) {
        TCSDA_ActSet_Theme ctx = theme;

        // With the required permissions missing, the extra and overlay requests may follow in the
        // same click, all under request code 1234.
        if (!PermissionHelper.hasRequiredPermissions(ctx)) {
            PermissionHelper.requestRequiredPermissions(ctx, 1234);
            if (!PermissionHelper.hasExtraPermissions(ctx)) {
                PermissionHelper.requestExtraPermissions(ctx, 1234);
            }
            if (!Settings.canDrawOverlays(ctx)) {
                PermissionHelper.requestOverlayPermission(ctx, 1234);
            }

            // Runs after whatever requests were started, so the activity's permission state is
            // refreshed even when nothing is granted yet.
            PermissionHelper.refreshPermissionState(ctx);
        } else {
            // Required permissions are held, but the theme is still not applied on this tap while
            // the extra or overlay permission is missing.
            if (!PermissionHelper.hasExtraPermissions(ctx)) {
                PermissionHelper.requestExtraPermissions(ctx, 1234);
                if (!Settings.canDrawOverlays(ctx)) {
                    PermissionHelper.requestOverlayPermission(ctx, 1234);
                }

                PermissionHelper.refreshPermissionState(ctx);
                // Returns so the overlay branch below does not request the overlay permission a
                // second time.
                return;
            }
            if (!Settings.canDrawOverlays(ctx)) {
                PermissionHelper.requestOverlayPermission(ctx, 1234);

                PermissionHelper.refreshPermissionState(ctx);
            } else {
                // All three gates passed; the refresh still runs first, as in the other branches.
                PermissionHelper.refreshPermissionState(ctx);

                // Type 1 reads the URL from the "videoUrl" extra, any other type from "video".
                // Either way the caller screen switches to online video and the local and custom
                // values are cleared.
                if (ThemeSource.type == 1) {
                    // The extra is read twice, for the preference and for callerSettings, so both
                    // hold the same URL; a missing extra stores null in both.
                    ctx.editor.putString("savedTheme", ctx.getIntent().getStringExtra("videoUrl"));
                    // commit writes synchronously, so the saved theme is stored before the
                    // activity finishes.
                    ctx.editor.commit();
                    // Clearing the local and custom values leaves online video as the only source
                    // set in callerSettings.
                    ctx.callerSettings.setLocalVideo(false);
                    ctx.callerSettings.setLocalVideoPath("");
                    ctx.callerSettings.setOnlineVideo(true);
                    ctx.callerSettings.setOnlineVideoUrl(ctx.getIntent().getStringExtra("videoUrl"));
                    ctx.callerSettings.setCustomTheme(false);
                    ctx.callerSettings.setCustomThemePath("");
                } else {
                    // Same steps as the type 1 branch with the "video" extra; a change to one
                    // branch needs the same change in the other.
                    ctx.editor.putString("savedTheme", ctx.getIntent().getStringExtra("video"));
                    ctx.editor.commit();
                    ctx.callerSettings.setLocalVideo(false);
                    ctx.callerSettings.setLocalVideoPath("");
                    ctx.callerSettings.setOnlineVideo(true);
                    ctx.callerSettings.setOnlineVideoUrl(ctx.getIntent().getStringExtra("video"));
                    ctx.callerSettings.setCustomTheme(false);
                    ctx.callerSettings.setCustomThemePath("");
                }
                try {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(ctx, "Theme set Successfully", 0).show();
                    try {
                        // The receiver is unregistered through a shared manager created lazily
                        // under its lock. It is then nulled so it is not unregistered twice.
                        if (ctx.receiver != null) {
                            LocalBroadcasts em;
                            synchronized (LocalBroadcasts.lock) {
                                if (LocalBroadcasts.instance == null) {
                                    // Built from the application context, so the shared instance
                                    // holds no reference to this finishing activity.
                                    LocalBroadcasts.instance = new LocalBroadcasts(ctx.getApplicationContext());
                                }
                                em = LocalBroadcasts.instance;
                            }
                            // The lock covers only the lazy creation; unregistering runs after it
                            // is released.
                            em.unregisterReceiver(ctx.receiver);
                            ctx.receiver = null;
                        }
                    } catch (Exception err) {
                        // A failed unregister is only logged, so finish still runs below.
                        err.printStackTrace();
                    }
                    // Runs last, after the theme is saved and the receiver removed.
                    ctx.finish();
                } catch (Exception ex) {
                    // If the toast throws, the same cleanup runs here, so the activity still
                    // finishes.
                    try {
                        if (ctx.receiver != null) {
                            LocalBroadcasts eng;
                            synchronized (LocalBroadcasts.lock) {
                                if (LocalBroadcasts.instance == null) {
                                    LocalBroadcasts.instance = new LocalBroadcasts(ctx.getApplicationContext());
                                }

                                eng = LocalBroadcasts.instance;
                            }
                            eng.unregisterReceiver(ctx.receiver);
                            ctx.receiver = null;
                        }
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    // Reached on the fallback path too, so the activity finishes whichever way the
                    // toast behaves.
                    ctx.finish();
                }
            }
        }
    }

}
