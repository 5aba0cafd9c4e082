/*
 * Opens the settings screen's language picker: each click inflates a dialog layout, fills its list
 * with the activity's languageNames through a LanguageListAdapter, wires the OK button to
 * LanguageOkListener and shows the dialog. The same activity instance is handed to all of these
 * pieces, and the OK handler reads selectedLanguage from it.
 */
package app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_SettingMainActivity;

import app.compat.ItemClickListener;

public final class LanguageDialogListener implements View.OnClickListener {
    public final TCSDA_SettingMainActivity activity;

    public LanguageDialogListener(TCSDA_SettingMainActivity tCSDA_SettingMainActivity) {
        this.activity = tCSDA_SettingMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TCSDA_SettingMainActivity tCSDA_SettingMainActivity = this.activity;
        AlertDialog.Builder dialogWrapper = new AlertDialog.Builder(tCSDA_SettingMainActivity);
        // Inflating with a null parent leaves the root without parent layout params; the
        // AlertDialog supplies the container through setView.
        View dialogView = tCSDA_SettingMainActivity.getLayoutInflater().inflate(R.layout.tcsda_d_language_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
        View okButton = (TextView) dialogView.findViewById(R.id.okbtnpress);
        ListView languageListView = (ListView) dialogView.findViewById(R.id.languageListView);
        okButton.setOnClickListener(new LanguageOkListener(tCSDA_SettingMainActivity));
        // Mode 1 is non-zero, so the adapter takes its default branch and casts the host to
        // TCSDA_SettingMainActivity.
        LanguageListAdapter adapter = new LanguageListAdapter(tCSDA_SettingMainActivity, tCSDA_SettingMainActivity, tCSDA_SettingMainActivity.languageNames, 1);
        languageListView.setAdapter(adapter);
        dialogWrapper.setView(dialogView);
        dialogWrapper.create().show();
        // The item listener is attached after show() and is also handed this adapter instance.
        languageListView.setOnItemClickListener(new ItemClickListener(tCSDA_SettingMainActivity, 3, adapter));
    }
}
