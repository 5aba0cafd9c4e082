/*
 * Robolectric tests for the settings screens, reaching each screen the way the app does. fromHub
 * clicks a feature-hub button under a chosen ad network and returns the intent that was started.
 * start checks that this intent names the expected class, then builds the activity from it, so any
 * extras travel along. Most checks read back the "SpeakCallerName" preferences, the AudioManager,
 * or the latest dialog found through ShadowDialog. Static state outlives a test, so restoreConfig
 * puts back the network name and clears lastSender after each one.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_NotificationServiceABCcc;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_SMSServices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Locale;

import app.ads2.AdConfig;

/** The settings apps (J37-J45), each started from the feature hub or the screen before it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences speak = app.getSharedPreferences("SpeakCallerName", Context.MODE_PRIVATE);
    /**
     * JUnit creates a new instance for each test, so this captures the network name before any
     * test body changes it.
     */
    private final String network = AdConfig.mediationNetworkName;

    @After
    public void restoreConfig() {
        AdConfig.mediationNetworkName = network;
        // lastSender is static, and one test sets it to "Bob".
        TCSDA_NotificationServiceABCcc.lastSender = null;
    }

    /** Clicks a feature-hub button under the given ad network and returns the screen it starts. */
    private Intent fromHub(int button, String adNetwork) {
        // A new hub is built for every call. The looper is idled after the click so that
        // navigation posted by the click runs before the queue is read.
        AdConfig.mediationNetworkName = adNetwork;
        TCSDA_FirstActivity hub = Robolectric.buildActivity(TCSDA_FirstActivity.class).setup().get();
        hub.findViewById(button).performClick();
        idle();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Starts the screen the intent names, as the app starts it. */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checking the class name first makes a wrong screen fail as a name mismatch, instead of
        // building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and returns the screen it starts. */
    private static Intent clickFor(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickItem(int position) {
        // The latest dialog must be an AlertDialog with a list. The row view is made through the
        // adapter, and its position doubles as the id. Idling afterwards runs any work posted from
        // the click.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static void press(SeekBar seekBar, int keyCode) {
        // Only ACTION_DOWN is sent, so each call moves the SeekBar by a single key step.
        seekBar.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void callAnnouncerSavesSwitchesAndLanguageAndLeadsOn() {
        TCSDA_ActCall_Announcer announcer = start(TCSDA_ActCall_Announcer.class,
                fromHub(R.id.call_announcer, "Facebook"));
        // The default of true in getBoolean means this passes only if the click wrote false.
        announcer.findViewById(R.id.call_switch).performClick();
        assertFalse(speak.getBoolean("call", true));
        // SMS announcing without notification access leads to that access screen.
        Intent access = clickFor(announcer, R.id.sms_switch);
        assertTrue(speak.getBoolean("sms", false));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", access.getAction());

        announcer.findViewById(R.id.voice_language).performClick();
        idle();
        // List index 2 saves "spa" under key1 and shows "Spanish".
        pickItem(2);
        assertEquals("spa", speak.getString("key1", null));
        assertEquals("Spanish", ((TextView) announcer.findViewById(R.id.voice_language_value)).getText().toString());

        assertEquals(TCSDA_ActAnnounce_Setting.class.getName(),
                clickFor(announcer, R.id.announce_settings).getComponent().getClassName());
        assertEquals(TCSDA_ActAnnouncement.class.getName(),
                clickFor(announcer, R.id.voice_settings).getComponent().getClassName());
    }

    // The volume keys switch: while the SMS announcer speaks, a volume change stops it when the switch
    // is on (the default), and does nothing once it is turned off.
    @Test
    public void volumeChangeStopsSmsAnnouncerOnlyWhenVolumeKeysIsOn() {
        // Locale.US is registered as available in the TTS shadow before any service starts.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        TCSDA_ActCall_Announcer announcer = Robolectric.buildActivity(TCSDA_ActCall_Announcer.class).setup().get();
        // Every pass of the loop announces SMS for the sender "Bob".
        speak.edit().putBoolean("sms", true).commit();
        TCSDA_NotificationServiceABCcc.lastSender = "Bob";
        for (boolean on : new boolean[]{true, false}) {
            // A fresh service each pass; its init listener is called by hand with SUCCESS.
            ServiceController<TCSDA_SMSServices> controller = Robolectric.buildService(TCSDA_SMSServices.class).create();
            TCSDA_SMSServices sms = controller.get();
            shadowOf(sms.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            // The music volume is raised by one and a change is notified on
            // Settings.System.CONTENT_URI. The two single task runs below keep the order of
            // speaking first, change second.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0);
            app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
            shadowOf(Looper.getMainLooper()).runOneTask(); // the engine starts speaking
            shadowOf(Looper.getMainLooper()).runOneTask(); // the change reaches the observer
            // With the switch on, both the engine and the service stop. With it off, neither does.
            assertEquals(on, shadowOf(sms.tts).isStopped());
            assertEquals(on, shadowOf(sms).isStoppedBySelf());
            idle();
            // The service is destroyed before the switch is clicked, so the click turns volume
            // keys off for the second pass, which expects no stop.
            controller.destroy();
            announcer.findViewById(R.id.volume_switch).performClick();
        }
    }

    @Test
    public void announceSettingsSaveDelayRepeatAndTexts() {
        TCSDA_ActCall_Announcer announcer = Robolectric.buildActivity(TCSDA_ActCall_Announcer.class).setup().get();
        TCSDA_ActAnnounce_Setting setting = start(TCSDA_ActAnnounce_Setting.class,
                clickFor(announcer, R.id.announce_settings));
        setting.findViewById(R.id.delay_row).performClick();
        idle();
        // Delay index 3 saves 4000 and repeat index 5 saves 8. The -1 defaults make a missing
        // write fail.
        pickItem(3);
        setting.findViewById(R.id.repeat_row).performClick();
        idle();
        pickItem(5);
        assertEquals(4000, speak.getInt("DelayInMilliSeconds", -1));
        assertEquals(8, speak.getInt("RepeatSpeakCount", -1));

        // rows and keys are parallel arrays. Each row opens an edit dialog, and save closes it and
        // stores the text under that row's key. The distinct "text i" values make a swapped key
        // fail.
        int[] rows = {R.id.before_call_row, R.id.after_call_row, R.id.before_sms_row, R.id.after_sms_row};
        String[] keys = {"Before_announcment_pref", "After_announcment_pref",
                "before_sms_announcment_pref", "after_sms_announcment_pref"};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.announce_text)).setText("text " + i);
            dialog.findViewById(R.id.save).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("text " + i, speak.getString(keys[i], null));
        }
    }

    @Test
    public void announceResetClearsAndReturnsToAnnouncer() {
        // The preferences are seeded so the reset has something to clear. The positive button
        // empties the whole file, finishes the screen and reopens the announcer.
        speak.edit().putBoolean("sms", true).putInt("RepeatSpeakCount", 8).commit();
        TCSDA_ActAnnounce_Setting setting = Robolectric.buildActivity(TCSDA_ActAnnounce_Setting.class).setup().get();
        setting.findViewById(R.id.reset_row).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(speak.getAll().isEmpty());
        assertTrue(setting.isFinishing());
        assertEquals(TCSDA_ActCall_Announcer.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndPitchChosenAreSpokenByVoiceTest() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        TCSDA_ActCall_Announcer announcer = Robolectric.buildActivity(TCSDA_ActCall_Announcer.class).setup().get();
        TCSDA_ActAnnouncement voice = start(TCSDA_ActAnnouncement.class, clickFor(announcer, R.id.voice_settings));

        TCSDA_ActSpeech_Rate rate = start(TCSDA_ActSpeech_Rate.class, clickFor(voice, R.id.speech_rate));
        SeekBar rateBar = rate.findViewById(R.id.speech_seek);
        for (int i = 0; i < 5; i++) {
            press(rateBar, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // Five right presses must end at "1.5" on the rate screen, and three left presses at 0.7
        // on the pitch screen. Both values are saved as floats.
        assertEquals("1.5", ((TextView) rate.findViewById(R.id.speech_value)).getText().toString());
        TCSDA_ActSpeech_Pitch pitch = start(TCSDA_ActSpeech_Pitch.class, clickFor(voice, R.id.speech_pitch));
        SeekBar pitchBar = pitch.findViewById(R.id.speech_seek);
        for (int i = 0; i < 3; i++) {
            press(pitchBar, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        assertEquals(1.5f, speak.getFloat("rate", 0), 0.001f);
        assertEquals(0.7f, speak.getFloat("pitch", 0), 0.001f);

        voice.findViewById(R.id.speak_sample).performClick();
        TextToSpeech tts = voice.textToSpeech;
        // The sample is spoken only after init, so the listener is called by hand and then the
        // spoken text is checked.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(app.getString(R.string.tcsda_samplespeak), shadowOf(tts).getLastSpokenText());
        // The private mParams bundle shows the saved floats passed to the engine as percentages:
        // 1.5 becomes 150 and 0.7 becomes 70.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(70, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
    }

    @Test
    public void audioManagerShowsAndSetsThePhoneSound() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 3 before the screen is built, so the first progress the seekbar
        // shows reflects it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        TCSDA_ActAudio_Manager manager = start(TCSDA_ActAudio_Manager.class, fromHub(R.id.audio_manager, "Admob"));
        assertEquals(3, ((SeekBar) manager.findViewById(R.id.media_volume)).getProgress());

        manager.findViewById(R.id.ringer_vibrate).performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // One right press raises the music volume from 3 to 4, so one seekbar step equals one
        // volume unit.
        press(manager.findViewById(R.id.media_volume), KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** A phone contact the picker returns. */
    private static void providePickedContact(String name, String number) {
        // The provider answers any contacts URI with a single row. Values are placed by position,
        // so the first projected column gets the name and the second the number.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{name, number});
                return cursor;
            }

            // The remaining ContentProvider methods are abstract and are only stubbed.
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    private static RecyclerView listOf(TCSDA_ActCall_Block block) {
        RecyclerView list = block.findViewById(R.id.block_list);
        // A RecyclerView makes its child rows only during layout. Without this exact 480x800 pass,
        // getChildCount stays 0 whatever the data.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String rowNumber(RecyclerView list, int position) {
        // Reads only rows that exist as laid-out children, so it is called after listOf.
        return ((TextView) list.getChildAt(position).findViewById(R.id.number)).getText().toString();
    }

    @Test
    public void callBlockListsPicksAndDeletes() {
        // These grants are in place before the hub click, and the returned intent names the
        // call-block screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Intent intent = fromHub(R.id.call_block, "Facebook");
        assertEquals(TCSDA_ActCall_Block.class.getName(), intent.getComponent().getClassName());
        ActivityController<TCSDA_ActCall_Block> controller = Robolectric.buildActivity(TCSDA_ActCall_Block.class, intent).setup();
        TCSDA_ActCall_Block block = controller.get();
        assertEquals(0, listOf(block).getChildCount());

        // Add dialog -> pick a phone contact.
        providePickedContact("Jane", "9876543210");
        block.findViewById(R.id.add_block).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // fab3 starts a phone-contact pick for a result and closes the dialog.
        dialog.findViewById(R.id.fab3).performClick();
        Intent pick = shadowOf(block).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        assertFalse(dialog.isShowing());
        // The controller is paused before the result and resumed after it, as it would be on a
        // real return from the picker. The provider above answers any row id, including "7".
        controller.pause();
        shadowOf(block).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        controller.resume();
        RecyclerView list = listOf(block);
        assertEquals(1, list.getChildCount());
        assertEquals("Jane", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("9876543210", rowNumber(list, 0));

        // Long press arms the delete icon in place of the switch; delete removes the row.
        list.getChildAt(0).performLongClick();
        View deleteIcon = block.findViewById(R.id.delete_icon);
        assertEquals(View.VISIBLE, deleteIcon.getVisibility());
        assertEquals(View.GONE, block.findViewById(R.id.block_switch).getVisibility());
        deleteIcon.performClick();
        // Idling one second lets delayed work after the delete finish before the rows are counted
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, listOf(block).getChildCount());
        assertEquals(View.GONE, deleteIcon.getVisibility());
        assertEquals(View.VISIBLE, block.findViewById(R.id.block_switch).getVisibility());
    }

    @Test
    public void addBlockedNumberIsSavedAndListed() {
        // The block dialog's other way: the add screen.
        TCSDA_ActCall_Block block = Robolectric.buildActivity(TCSDA_ActCall_Block.class).setup().get();
        block.findViewById(R.id.add_block).performClick();
        // The dialog's add_contact_fabLayout2 opens the screen for adding a number.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_contact_fabLayout2).performClick();
        TCSDA_ActCall_Block_Contact add = start(TCSDA_ActCall_Block_Contact.class, shadowOf(block).getNextStartedActivity());
        EditText name = add.findViewById(R.id.name_input);
        EditText phone = add.findViewById(R.id.phone_input);
        name.setText("Bob");
        phone.setText("98765");
        add.findViewById(R.id.save_contact).performClick();
        // A 5-digit number is refused with an error on the phone field.
        assertEquals("Please enter valid 10 digit phone number", String.valueOf(phone.getError()));

        // A 10-digit number is saved. The add screen finishes and starts the call-block list,
        // which shows the number in row 0.
        phone.setText("9123456780");
        add.findViewById(R.id.save_contact).performClick();
        assertTrue(add.isFinishing());
        TCSDA_ActCall_Block list = start(TCSDA_ActCall_Block.class, shadowOf(add).getNextStartedActivity());
        assertEquals("9123456780", rowNumber(listOf(list), 0));
    }

    @Test
    public void dialpadSettingsSaveToneAndVibrate() {
        TCSDA_Actsetting_Dialpad dialpad = start(TCSDA_Actsetting_Dialpad.class, fromHub(R.id.dialpad_settings, "Admob"));
        dialpad.findViewById(R.id.dial_tone_switch).performClick();
        SharedPreferences prefs = app.getSharedPreferences("app.PhotoCallerPref", Context.MODE_PRIVATE);
        // The tone switch writes false, while the vibrate key is untouched and keeps its default
        // of true until its own switch is clicked.
        assertFalse(prefs.getBoolean("PlayDialTone", true));
        assertTrue(prefs.getBoolean("PlayDialVIBRASTE", true));
        dialpad.findViewById(R.id.dial_vibrate_switch).performClick();
        assertFalse(prefs.getBoolean("PlayDialVIBRASTE", true));

        // A new screen instance reads the saved tone setting and shows its switch unchecked.
        TCSDA_Actsetting_Dialpad again = Robolectric.buildActivity(TCSDA_Actsetting_Dialpad.class).setup().get();
        assertFalse(((Checkable) again.findViewById(R.id.dial_tone_switch)).isChecked());
    }
}
