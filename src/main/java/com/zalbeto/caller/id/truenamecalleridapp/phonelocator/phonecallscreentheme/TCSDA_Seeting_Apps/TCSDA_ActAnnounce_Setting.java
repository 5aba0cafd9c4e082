/*
 * Each row builds its dialog when tapped. The delay and repeat rows build a single-choice list,
 * the reset row a confirmation, and the four text rows a custom dialog filled from prefs. Choices
 * and saves go through listener classes that hold this activity and can reach the public prefs;
 * this class itself only reads prefs. The int given to AnnounceOptionClickListener differs per
 * use: 0 for delay, 1 for repeat and 2 for the reset button.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.AnnounceBackClickListener;
import app.listeners.AnnounceOptionClickListener;
import app.listeners.CloseDialogClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.HideDialogClickListener;
import app.listeners.SaveAfterAnnounceClickListener;
import app.listeners.SaveAfterSmsAnnounceClickListener;
import app.listeners.SaveBeforeAnnounceClickListener;
import app.listeners.SaveBeforeSmsAnnounceClickListener;

/**
 * Announcement settings in "SpeakCallerName": the delay before speaking, how often the caller is
 * repeated, the words said before and after the caller's name and the SMS sender, and a reset of
 * all announcer settings.
 */
public class TCSDA_ActAnnounce_Setting extends LocalizedActivity {
    /**
     * Opened in onCreate before any row can be tapped. The lambdas and text dialogs read it at tap
     * time, so they always show the values saved at that moment.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public int value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_announce_setting);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.settings_announce_settings);
        toolbar.backView.setOnClickListener(new AnnounceBackClickListener(this));
        prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);

        // The checked index comes from the saved option, or 1 when none is saved. For example, a
        // fresh install opens the delay list with its second item marked.
        findViewById(R.id.delay_row).setOnClickListener(v -> showChoices(R.string.settings_delay,
                R.array.settings_delay_items, prefs.getInt("DelaySpeakingOption", 1), 0));
        // Repeat falls back to index 2, the third item, when nothing is saved.
        findViewById(R.id.repeat_row).setOnClickListener(v -> showChoices(R.string.settings_repeat,
                R.array.settings_repeat_items, prefs.getInt("RepeatSpeakingOption", 2), 1));
        // Reset runs only from the positive button. Cancel passes a null listener, which just
        // dismisses the dialog.
        findViewById(R.id.reset_row).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.settings_reset)
                .setMessage(R.string.settings_reset_message)
                .setPositiveButton(R.string.settings_reset, new AnnounceOptionClickListener(this, 2))
                .setNegativeButton(R.string.settings_cancel, null)
                .show());

        // The texts are shown as saved, or as the services' defaults.
        findViewById(R.id.before_call_row).setOnClickListener(v -> {
            // Keys are matched exactly, case included. Renaming a key here alone would make the
            // field show the default instead of the saved text.
            Dialog dialog = textDialog(R.string.settings_before_call, "Before_announcment_pref", "Excuse me ");
            EditText text = dialog.findViewById(R.id.announce_text);
            // The save listener gets the EditText and the dialog, so it reads the text when tapped
            // and can close this dialog. The dialog is built anew on each tap, so an unsaved edit
            // is gone the next time it opens.
            dialog.findViewById(R.id.save).setOnClickListener(new SaveBeforeAnnounceClickListener(this, text, dialog));
            dialog.findViewById(R.id.cancel).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        });
        findViewById(R.id.after_call_row).setOnClickListener(v -> {
            Dialog dialog = textDialog(R.string.settings_after_call, "After_announcment_pref", "is calling you");
            EditText text = dialog.findViewById(R.id.announce_text);
            dialog.findViewById(R.id.save).setOnClickListener(new SaveAfterAnnounceClickListener(this, text, dialog));
            dialog.findViewById(R.id.cancel).setOnClickListener(new HideDialogClickListener(dialog));
            dialog.show();
        });
        findViewById(R.id.before_sms_row).setOnClickListener(v -> {
            Dialog dialog = textDialog(R.string.settings_before_sms, "before_sms_announcment_pref", "You have a message from");
            EditText text = dialog.findViewById(R.id.announce_text);
            dialog.findViewById(R.id.save).setOnClickListener(new SaveBeforeSmsAnnounceClickListener(this, text, dialog));
            dialog.findViewById(R.id.cancel).setOnClickListener(new ExitDialogClickListener(dialog));
            dialog.show();
        });
        findViewById(R.id.after_sms_row).setOnClickListener(v -> {
            Dialog dialog = textDialog(R.string.settings_after_sms, "after_sms_announcment_pref", "and the message is");
            EditText text = dialog.findViewById(R.id.announce_text);
            dialog.findViewById(R.id.save).setOnClickListener(new SaveAfterSmsAnnounceClickListener(this, text, dialog));
            dialog.findViewById(R.id.cancel).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
        });
    }

    /** A single-choice list (0 delay, 1 repeat); each choice is saved as it is tapped. */
    private void showChoices(int title, int items, int checked, int mode) {
        // Each tap goes straight to the choice listener, which saves it, and the list stays open.
        // OK, with its null listener, only closes it.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, new AnnounceOptionClickListener(this, mode))
                .setPositiveButton(R.string.startup_ok, null)
                .show();
    }

    /** The text dialog, holding the saved text for key. */
    private Dialog textDialog(int title, String key, String defValue) {
        Dialog dialog = new Dialog(this);
        // Must come before setContentView, or Android throws. The title is shown in the layout's
        // own dialog_title view instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tcsda_announce_text_dialog);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.announce_text)).setText(prefs.getString(key, defValue));
        // Returned unshown, so the caller can attach save and cancel listeners to its views first.
        return dialog;
    }
}
