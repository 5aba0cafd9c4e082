/*
 * Each switch reads and writes its own boolean key in prefs directly; there is no save button. The
 * voice language is stored as a code from a resource array that runs parallel to the names array,
 * so both arrays must keep the same order and length. Opening the language dialog first copies the
 * current index under "bdbhbhbdf" in the default preferences for TextListAdapter. A pick then
 * saves the matching code under "key1" and refreshes the shown name.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.recycler.TextListAdapter;

/**
 * Call announcer settings, saved in "SpeakCallerName" where the announcing services read them:
 * speak the caller ("call"), the SMS sender ("sms") and the SMS text ("smsContent"), stop on a
 * shake ("shake_device") or a volume key ("volumeUpDown"), and the voice language ("key1"). SMS
 * announcing needs notification access, which this screen opens.
 */
public class TCSDA_ActCall_Announcer extends LocalizedActivity {
    public SharedPreferences prefs;
    public String[] languageNames;
    public String[] languageCodes;
    public TextView languageValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_call_announcer);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.startup_call_announcer);
        toolbar.backView.setOnClickListener(v -> onBackPressed());
        prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);

        // The defaults are the ones the services use when nothing is saved.
        bindSwitch(R.id.call_switch, "call", true, false);
        // The two SMS switches default to off, and they are the only ones that check for
        // notification access.
        bindSwitch(R.id.sms_switch, "sms", false, true);
        bindSwitch(R.id.sms_content_switch, "smsContent", false, true);
        bindSwitch(R.id.shake_switch, "shake_device", true, false);
        bindSwitch(R.id.volume_switch, "volumeUpDown", true, false);

        languageNames = getResources().getStringArray(R.array.settings_voice_languages);
        // Code i belongs to name i. languageIndex and the dialog's click handler both rely on this
        // pairing.
        languageCodes = getResources().getStringArray(R.array.settings_voice_language_codes);
        languageValue = findViewById(R.id.voice_language_value);
        // Set once here; after that, only a pick in the dialog updates it.
        showLanguage();
        findViewById(R.id.voice_language).setOnClickListener(v -> showLanguageDialog());
        findViewById(R.id.notification_access).setOnClickListener(v -> openNotificationAccess());
        findViewById(R.id.announce_settings).setOnClickListener(v ->
                startActivity(new Intent(this, TCSDA_ActAnnounce_Setting.class)));
        findViewById(R.id.voice_settings).setOnClickListener(v ->
                startActivity(new Intent(this, TCSDA_ActAnnouncement.class)));
    }

    /** Shows and saves one switch. SMS switches turned on without notification access open it. */
    private void bindSwitch(int id, String key, boolean defValue, boolean needsNotificationAccess) {
        SwitchCompat view = findViewById(id);
        // Set before the listener is attached, so the initial state is neither saved nor acted on.
        view.setChecked(prefs.getBoolean(key, defValue));
        view.setOnCheckedChangeListener((button, checked) -> {
            // Saved before the access check, so the choice is kept even when the access screen
            // opens. apply writes to disk in the background, but later reads of prefs see the
            // value at once.
            prefs.edit().putBoolean(key, checked).apply();
            // For example, turning sms on without access saves true and opens the settings.
            // Turning a switch off never opens them.
            if (checked && needsNotificationAccess && !hasNotificationAccess()) {
                openNotificationAccess();
            }
        });
    }

    public boolean hasNotificationAccess() {
        // True only when this package is among the enabled notification listeners.
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    public void openNotificationAccess() {
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }

    /** Index of the saved voice language ("eng" when none is saved). */
    public int languageIndex() {
        // indexOf gives -1 for a code that is not in the array, and max turns that into 0. A saved
        // code missing from the list, or a missing "eng", therefore shows the first language.
        return Math.max(0, Arrays.asList(languageCodes).indexOf(prefs.getString("key1", "eng")));
    }

    private void showLanguage() {
        languageValue.setText(languageNames[languageIndex()]);
    }

    /** The language list; the row of the saved language is marked (TextListAdapter's key). */
    private void showLanguageDialog() {
        // Written as a string index just before the adapter is built, so TextListAdapter can read
        // the current mark. For example, with the third language saved this writes "2".
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("bdbhbhbdf", String.valueOf(languageIndex())).apply();
        // The names go in as a new ArrayList, so changes the adapter makes to its list do not
        // reach languageNames.
        TextListAdapter adapter = new TextListAdapter(this, new ArrayList<>(Arrays.asList(languageNames)));
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_voice_language)
                .setAdapter(adapter, (dialog, which) -> {
                    // which is the tapped row and also the index into languageCodes. Tapping a row
                    // of an adapter-backed AlertDialog also closes it.
                    prefs.edit().putString("key1", languageCodes[which]).apply();
                    showLanguage();
                })
                .show();
    }
}
