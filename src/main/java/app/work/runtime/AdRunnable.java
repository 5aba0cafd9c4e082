/*
 * Serves two separate roles, chosen by the constructor used. The (target, kind) form is handed to
 * the interstitial gate as a LifecycleCallback. When the gate calls b(), kind selects which
 * listener type target is cast to, and the screen is started from that listener's activity. The
 * (context) form sets preferences, which the preference methods need. On the other form
 * preferences stays null and those methods throw NullPointerException.
 */
package app.work.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_Actsetting_Dialpad;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

import app.ads.LifecycleCallback;
import app.location.listener.LocationPermissionClickListener;
import app.location.listener.AddressFinderClickListener;
import app.screen.listeners.LocationInformationClickListener;
import app.screen.listeners.SettingsClickListener;
import app.screen.listeners.DialpadSettingsClickListener;
import app.screen.listeners.IntroNextClickListener;
import app.ui.LanguageButtonListener;

/**
 * Built with a listener and a kind, it opens that kind's screen when the interstitial gate
 * continues. Built with a context, it is the photo dialer's preferences ("app.PhotoCallerPref").
 */
public final class AdRunnable implements LifecycleCallback {
    /**
     * Chooses the branch in b(): 20, 21 and 24 to 27 are matched. Every other value, including the
     * 0 of the context constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The click listener that made this callback. Its runtime type must match the cast b() makes
     * for kind, or b() throws ClassCastException.
     */
    public final Object target;
    public SharedPreferences preferences;

    public AdRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AdRunnable(Context context) {
        this.kind = 0;
        this.target = null;
        // MODE_PRIVATE keeps the file to this app. Every context-built instance opens the same
        // "app.PhotoCallerPref" file, so they see each other's writes.
        this.preferences = context.getSharedPreferences("app.PhotoCallerPref", Context.MODE_PRIVATE);
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a getBoolean right
     * after already returns the new value.
     */
    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /** The keypad's key border: one of BorderShapeValues.shapes. */
    public final void setButtonShape(int shape) {
        // Any int is stored as given; nothing checks that it is one of the listed shapes.
        preferences.edit().putInt("Btn_Border_Shape", shape).apply();
    }

    @Override
    public final void b() {
        switch (kind) {
            case 20:
                TCSDA_ActLocation_Information.handlePermissionClick(((LocationPermissionClickListener) target).activity);
                return;
            case 21:
                TCSDA_ActLocation_Information.onSecondaryAction(((AddressFinderClickListener) target).activity);
                return;
            case 24: {
                // The language picked on the language screen goes along as the "language" extra,
                // and that screen finishes so back does not return to it.
                TCSDA_LanguageAct activity = ((LanguageButtonListener) target).activity;
                Intent intent = new Intent(activity, TCSDA_MainActivity.class);
                intent.putExtra("language", activity.selectedLanguage);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Kinds 25 to 27 start their screen without finishing the caller's activity, so back
            // returns to it.
            case 25: {
                LocationInformationClickListener listener = (LocationInformationClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, TCSDA_ActLocation_Information.class));
                return;
            }
            case 26: {
                DialpadSettingsClickListener listener = (DialpadSettingsClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, TCSDA_Actsetting_Dialpad.class));
                return;
            }
            case 27: {
                SettingsClickListener listener = (SettingsClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, TCSDA_SettingMainActivity.class));
                return;
            }
            // Any other kind is treated as the intro's next button: the permission screen opens
            // and the intro finishes, leaving the back stack.
            default: {
                IntroNextClickListener listener = (IntroNextClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, TCSDA_PermissionActivity.class));
                listener.activity.finish();
            }
        }
    }
}
