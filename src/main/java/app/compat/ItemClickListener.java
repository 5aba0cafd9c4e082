/*
 * Handles taps in the language list shared by two screens. kind picks which activity host is cast
 * to; both branches store the tapped row and its locale code on that activity, refresh the list
 * and call the activity's static setLanguage. The row position indexes LANGUAGE_CODES directly, so
 * the list rows and this array must stay in the same order and length.
 */
package app.compat;

import android.view.View;
import android.widget.AdapterView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

import app.ui.LanguageListAdapter;

/**
 * A tap on a language row: selects the row, keeps its locale code as the chosen language and
 * applies it. Kind 2 serves the first-run language screen, kind 3 the settings dialog.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /** The locale code of each row, in the order of the screens' languageNames. */
    public static final String[] LANGUAGE_CODES = {"en", "hi", "fr", "es", "mk", "ru", "bn", "pt", "id", "de", "ja",
            "mr", "te", "tr", "ta", "zh", "vi", "jv", "pa", "it", "ur", "ar"};

    public final LocalizedActivity host;
    public final int kind;
    public final LanguageListAdapter adapter;

    public ItemClickListener(LocalizedActivity host, int kind, LanguageListAdapter adapter) {
        this.host = host;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every kind other than 2 takes the settings branch, so host must then be a
        // TCSDA_SettingMainActivity or the cast throws ClassCastException.
        switch (kind) {
            case 2: {
                TCSDA_LanguageAct activity = (TCSDA_LanguageAct) host;
                // Both fields are set before notifyDataSetChanged, so the values are already
                // updated when the list is redrawn.
                activity.selectedPosition = position;
                activity.selectedLanguage = LANGUAGE_CODES[position];
                adapter.notifyDataSetChanged();
                TCSDA_LanguageAct.setLanguage(activity, activity.selectedLanguage);
                return;
            }
            default: {
                TCSDA_SettingMainActivity activity = (TCSDA_SettingMainActivity) host;
                activity.selectedPosition = position;
                activity.selectedLanguage = LANGUAGE_CODES[position];
                adapter.notifyDataSetChanged();
                TCSDA_SettingMainActivity.setLanguage(activity, activity.selectedLanguage);
            }
        }
    }
}
