/*
 * Robolectric tests for the first-run language picker and the settings screen: making a choice,
 * saving it, and the screens that follow showing their text in that language. They also cover the
 * settings house-ad card and the back button. Each test restores AdConfig and the default locale
 * through AppStartTest.SavedConfig, because the language choice and the flags set here change
 * them. language reads the first locale of a screen's resource configuration to tell which
 * language the screen was built in.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.ads2.AdConfig;
import io.paperdb.Paper;

/** The first-run language picker and the settings screen (jobs J6 and J11). */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingsTest {
    /**
     * Shares AppStartTest's rule, so AdConfig values and the locale changed here are restored
     * after each test.
     */
    @Rule
    public final AppStartTest.SavedConfig savedConfig = new AppStartTest.SavedConfig();

    /**
     * Reads the screen's own resource configuration rather than Locale.getDefault, so it reports
     * the locale the screen's text was loaded with.
     */
    private static String language(Activity screen) {
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void languagePickerNeedsAChoiceThenOpensMainInTheChosenLanguage() {
        TCSDA_LanguageAct picker = Robolectric.buildActivity(TCSDA_LanguageAct.class).setup().get();
        // Confirming before any choice must show the toast and start nothing.
        picker.confirmButton.performClick();
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        ListView list = picker.findViewById(R.id.languageListView);
        // Row 1 is picked; idle lets the list redraw, so the tick image moves to row 1 and off row
        // 0.
        shadowOf(list).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.rightClickImage).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.rightClickImage).getVisibility());
        picker.confirmButton.performClick();
        // Confirming now starts the main screen and finishes the picker.
        Intent toMain = shadowOf(picker).getNextStartedActivity();
        assertEquals(TCSDA_MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        TCSDA_MainActivity main = Robolectric.buildActivity(TCSDA_MainActivity.class, toMain).setup().get();
        // The main screen built from the returned intent must report language "hi" and show its
        // start label in that language.
        assertEquals("hi", language(main));
        assertEquals("शुरू करें", ((TextView) main.findViewById(R.id.start)).getText().toString());
    }

    @Test
    public void settingsLanguageDialogSavesTheChoiceAndLaterScreensStartInIt() {
        TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
        // The view with id vvv opens the language dialog.
        settings.findViewById(R.id.vvv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okbtnpress).performClick();
        // As in the picker, ok with no choice only shows the toast.
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());

        ListView list = dialog.findViewById(R.id.languageListView);
        // Picking row 8 writes "id" to the Paper book under "language" at once, before ok is
        // pressed.
        shadowOf(list).performItemClick(8);
        assertEquals("id", Paper.book().read("language"));
        // Ok must restart the hub; its track-location label shows the hub was built in the saved
        // language.
        dialog.findViewById(R.id.okbtnpress).performClick();
        Intent toHub = shadowOf(settings).getNextStartedActivity();
        assertEquals(TCSDA_FirstActivity.class.getName(), toHub.getComponent().getClassName());
        TCSDA_FirstActivity hub = Robolectric.buildActivity(TCSDA_FirstActivity.class, toHub).setup().get();
        assertEquals("Lacak Lokasi Ponsel", ((TextView) hub.findViewById(R.id.track_location)).getText().toString());
        assertTrue(settings.isFinishing());

        // A main screen built with no intent still comes up in "id", so the saved choice, not an
        // intent extra, decides the language of later screens.
        assertEquals("id", language(Robolectric.buildActivity(TCSDA_MainActivity.class).setup().get()));
    }

    @Test
    public void settingsHouseAdCardShowsOnlyWhenLiveAndBackCloses() {
        // With the flag at "0" the card must be hidden.
        AdConfig.fallbackIdK = "0";
        TCSDA_SettingMainActivity plain = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.main_qureka_layout).getVisibility());

        AdConfig.mediationNetworkName = "Facebook";
        // Flag "1" plus a link makes the card visible and clickable.
        AdConfig.fallbackIdK = "1";
        AdConfig.fallbackIdQ0 = "https://house-ad.test/";
        TCSDA_SettingMainActivity settings = Robolectric.buildActivity(TCSDA_SettingMainActivity.class).setup().get();
        View card = settings.findViewById(R.id.main_qureka_layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // The click must start an intent whose data is the configured link, parsed the same way.
        assertEquals(Uri.parse(AdConfig.fallbackIdQ0), shadowOf(settings).getNextStartedActivity().getData());

        // Back must finish the settings screen.
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
