/*
 * Drives the settings screens through their views under Robolectric, then checks what they stored,
 * showed or started. The tests share the "SpeakCallerName" preferences that the announce settings
 * write. They also share the static mediation network name, which the hub test changes and
 * restoreConfig puts back. The choose, shown and deleteRow helpers wrap the click, idle and layout
 * steps, so each test reads as a run of taps followed by checks on saved state.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdConfig;
import app.model.BlockedItem;

/** The rules the settings apps rest on: delay and repeat values, number validation, delete by id. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    /**
     * Reads the same application preferences the announce settings screen writes, so a value a
     * choice saved can be read back here at once.
     */
    private final SharedPreferences speak = RuntimeEnvironment.getApplication()
            .getSharedPreferences("SpeakCallerName", Context.MODE_PRIVATE);
    /**
     * Captured when the test instance is built, before any test changes it; the field is static,
     * so a value set by the hub test would otherwise carry into later tests.
     */
    private final String network = AdConfig.mediationNetworkName;

    @After
    public void restoreConfig() {
        AdConfig.mediationNetworkName = network;
    }

    private static void idle() {
        // Runs every task already posted to the main looper, so work a click posts (showing a
        // dialog, saving a choice) is done before results are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row's choice list, taps the choice and returns {choices shown, choice marked}. */
    private static int[] choose(TCSDA_ActAnnounce_Setting setting, int row, int choice) {
        setting.findViewById(row).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Read before the tap, so this is the position the dialog marked on opening, which comes
        // from the stored option rather than from the tap.
        int shownChecked = list.getCheckedItemPosition();
        // Builds the row view at index choice and clicks it, which fires the single-choice
        // listener the way a real tap does.
        list.performItemClick(list.getAdapter().getView(choice, null, list), choice, choice);
        dialog.dismiss();
        idle();
        // Index 0 lets callers check how many choices the list offers; index 1 is the mark seen on
        // opening.
        return new int[]{list.getCount(), shownChecked};
    }

    @Test
    public void delayAndRepeatChoicesSaveTheirValuesAndShowAsChecked() {
        TCSDA_ActAnnounce_Setting setting = Robolectric.buildActivity(TCSDA_ActAnnounce_Setting.class).setup().get();
        // Position i must save delays[i]; for example, tapping index 2 stores 3000 under
        // DelayInMilliSeconds and 2 under DelaySpeakingOption.
        int[] delays = {0, 2000, 3000, 4000, 5000, 6000};
        for (int i = 0; i < delays.length; i++) {
            assertEquals(delays.length, choose(setting, R.id.delay_row, i)[0]);
            assertEquals(delays[i], speak.getInt("DelayInMilliSeconds", -1));
            assertEquals(i, speak.getInt("DelaySpeakingOption", -1));
        }
        // Index 0 stores 100 and the rest store their face value; for example, tapping index 3
        // stores 4 under RepeatSpeakCount.
        int[] repeats = {100, 1, 2, 4, 5, 8, 10};
        for (int i = 0; i < repeats.length; i++) {
            assertEquals(repeats.length, choose(setting, R.id.repeat_row, i)[0]);
            assertEquals(repeats[i], speak.getInt("RepeatSpeakCount", -1));
            assertEquals(i, speak.getInt("RepeatSpeakingOption", -1));
        }
        // Opened again, each list marks the saved choice.
        assertEquals(5, choose(setting, R.id.delay_row, 0)[1]);
        // The repeat mark is still 6, the last repeat tapped, even after the delay was just set
        // back to 0, so the two options are stored apart.
        assertEquals(6, choose(setting, R.id.repeat_row, 0)[1]);
    }

    @Test
    public void invalidBlockEntriesGiveTheirMessageAndSaveNothing() {
        TCSDA_ActCall_Block_Contact add = Robolectric.buildActivity(TCSDA_ActCall_Block_Contact.class).setup().get();
        EditText name = add.findViewById(R.id.name_input);
        EditText phone = add.findViewById(R.id.phone_input);
        // Each entry pairs by index with the toast text below it, which assertEquals compares
        // exactly, spacing included.
        String[][] entries = {{"", ""}, {"", "9876543210"}, {"Ann", ""}};
        String[] toasts = {"both fields are required ", "enter name", "enter phone number"};
        for (int i = 0; i < entries.length; i++) {
            name.setText(entries[i][0]);
            phone.setText(entries[i][1]);
            add.findViewById(R.id.save_contact).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        name.setText("Ann");
        // Four numbers that are not ten plain digits: nine digits, a dash, a space and a leading
        // plus sign.
        for (String number : new String[]{"987654321", "98765-4321", "98765 4321", "+919876543"}) {
            phone.setText(number);
            // Clears the error left by the previous number, so each check sees only the error set
            // by this click.
            phone.setError(null);
            add.findViewById(R.id.save_contact).performClick();
            // The number is the assertion message, so a failure names the input that passed.
            assertEquals(number, "Please enter valid 10 digit phone number", String.valueOf(phone.getError()));
        }
        // After every rejected entry, nothing is stored, the screen stays open and no other screen
        // was started.
        assertTrue(add.store.getAll().isEmpty());
        assertFalse(add.isFinishing());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    private static List<String> shown(TCSDA_ActCall_Block block) {
        // Runs tasks scheduled up to one second ahead, so a delayed list load has finished before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = block.findViewById(R.id.block_list);
        // Measures and lays out at 480 by 800 pixels; without a layout pass the RecyclerView has
        // no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> numbers = new ArrayList<>();
        // Children come back in screen order, top to bottom, so the list gives the visible order
        // of numbers.
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.number)).getText().toString());
        }
        return numbers;
    }

    private static void deleteRow(TCSDA_ActCall_Block block, int position) {
        RecyclerView list = block.findViewById(R.id.block_list);
        // A long click selects the row at that position; the delete icon then removes the
        // selection.
        list.getChildAt(position).performLongClick();
        block.findViewById(R.id.delete_icon).performClick();
    }

    @Test
    public void deleteRemovesTheRowsOwnIdAfterEarlierDeletes() {
        TCSDA_BlockedNumbersDb db = new TCSDA_BlockedNumbersDb(RuntimeEnvironment.getApplication());
        for (String number : new String[]{"1111111111", "2222222222", "3333333333", "4444444444"}) {
            // Names are "n" plus the first digit, so the four rows are n1 to n4 in insert order.
            db.add(new BlockedItem("n" + number.charAt(0), number));
        }
        // Closed before the activity opens its own helper on the same database.
        db.close();
        TCSDA_ActCall_Block block = Robolectric.buildActivity(TCSDA_ActCall_Block.class).setup().get();
        shown(block);
        deleteRow(block, 0);
        assertEquals(List.of("2222222222", "3333333333", "4444444444"), shown(block));
        // The rows moved up: position 1 is now the third number (id 3).
        deleteRow(block, 1);
        assertEquals(List.of("2222222222", "4444444444"), shown(block));
        // Reads back from the database rather than the views, so the row removed from storage must
        // match the row removed on screen.
        String[] stored = block.dbHelper.getAll().stream().map(item -> item.number).toArray(String[]::new);
        assertArrayEquals(new String[]{"2222222222", "4444444444"}, stored);
    }

    @Test
    public void contactPickWithoutContactsPermissionAsksForIt() {
        // With contacts access denied, the contact choice must ask for it instead of opening a
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        TCSDA_ActCall_Block block = Robolectric.buildActivity(TCSDA_ActCall_Block.class).setup().get();
        block.findViewById(R.id.add_block).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.fab3).performClick();
        // 1234 is the request code the screen passes with the contacts request.
        assertEquals(1234, shadowOf(block).getLastRequestedPermission().requestCode);
        assertTrue(List.of(shadowOf(block).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));
        // The permission request is the only screen asked for; no pick starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(block).getNextStartedActivityForResult().intent.getAction());
        // The permission screen was taken off the queue above, so an empty queue here means no
        // picker was started.
        assertNull(shadowOf(block).getNextStartedActivityForResult());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void voiceTestWithoutEnglishVoiceSaysSo() {
        TCSDA_ActAnnouncement voice = Robolectric.buildActivity(TCSDA_ActAnnouncement.class).setup().get();
        voice.findViewById(R.id.speak_sample).performClick();
        // The shadow engine does not call init on its own, so the test fires it by hand after the
        // click. No language is registered with the engine here, so English is reported as
        // unavailable.
        shadowOf(voice.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("This language is not supported!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(voice.textToSpeech).getLastSpokenText());
    }

    @Test
    public void hubOpensEachSettingsScreenUnderTheOtherNetworkToo() {
        // Granted up front, so the hub opens each screen directly instead of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        int[] buttons = {R.id.call_announcer, R.id.audio_manager, R.id.call_block, R.id.dialpad_settings};
        // The network names alternate across the buttons, so each name is in effect for at least
        // one screen start.
        String[] networks = {"Admob", "Facebook", "Admob", "Facebook"};
        Class<?>[] screens = {TCSDA_ActCall_Announcer.class, TCSDA_ActAudio_Manager.class,
                TCSDA_ActCall_Block.class, TCSDA_Actsetting_Dialpad.class};
        TCSDA_FirstActivity hub = Robolectric.buildActivity(TCSDA_FirstActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            AdConfig.mediationNetworkName = networks[i];
            hub.findViewById(buttons[i]).performClick();
            idle();
            // getNextStartedActivity removes the start it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
