/*
 * Tests the call and announcer services under Robolectric, with the test standing in for Telecom
 * and the system. call() builds a real Call whose adapter logs each requested action into telecom.
 * addCall and removeCall bind the in-call service and start or stop the notification service as
 * the host would, and open builds whichever screen the app asked to start. The Contacts provider
 * answers lookups for ANN only. The announcer tests begin from phone-state broadcasts or posted
 * notifications and fire the speech engine's init by hand; tearDown resets the static flags the
 * services and screens share.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.telecom.Phone;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_BlockedNumbersDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.BlockedItem;
import app.callscreen.ContactLookup;

/** The call services (J46–J52) on Robolectric's telephony host, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CallServicesTest {
    /**
     * The only number the Contacts provider knows; every other number gets an empty cursor and so
     * no name.
     */
    static final String ANN = "5551234";
    /** What the host's Telecom was asked to do with the calls (answerCall, disconnectCall). */
    final List<String> telecom = new ArrayList<>();
    /** The number of the calls made by call(). */
    String caller = ANN;
    Application app;
    /**
     * Set by addCall; removeCall destroys it only when the app asked to stop the service.
     */
    ServiceController<TCSDA_Notification_Service_Colorcs> notifier;

    /** The contacts provider of the host: one contact, Ann Lee, without a photo. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A phone lookup URI ends in the number, so only ANN matches; any other number returns
            // no rows.
            if (uri.getLastPathSegment().equals(ANN)) {
                // The name is returned only when it is the first projected column; any other
                // column gets null, which is why Ann has no photo.
                cursor.addRow(new Object[]{ContactsContract.PhoneLookup.DISPLAY_NAME.equals(projection[0]) ? "Ann Lee" : null});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registered under the contacts authority, so the app's lookups reach this provider
        // instead of an empty one.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The host's engine speaks US English, so the announcers' language "eng" is available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    @After
    public void tearDown() {
        // These static fields keep their values between tests, so each is reset here to keep one
        // test's call or session out of the next.
        TCSDA_My_In_Call_Services_Colorcs.currentCall = null;
        TCSDA_Notification_Service_Colorcs.isRunning = false;
        TCSDA_Activity_Of_Colorcs_Incoming_Call.isShowing = false;
        TCSDA_Activity_Of_Colorcs_Call_Screen.isOpen = false;
        if (ContactLookup.timerHandler != null) {
            // Drops every pending timer post, so a lookup timer from this test cannot run during
            // the next one.
            ContactLookup.timerHandler.removeCallbacksAndMessages(null);
            ContactLookup.timerHandler = null;
        }
        TCSDA_CallReceiver.callerNumber = null;
        TCSDA_NotificationServiceABCcc.lastSender = null;
        TCSDA_NotificationServiceABCcc.lastText = "";
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Telecom call with Ann's number as the host hands it to the in-call service. */
    Call call(int state) {
        // A dynamic proxy for the hidden adapter interface. It records the method name and returns
        // null, so answer, reject and disconnect requests end up in telecom rather than in a real
        // system.
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    telecom.add(method.getName());
                    return null;
                });
        // Call's constructor is hidden, so it is called through reflection with no Phone, id
        // "TC@1", the recording adapter, the state and the app's package name.
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Phone.class, null),
                ClassParameter.from(String.class, "TC@1"), ClassParameter.from(InCallAdapter.class, new InCallAdapter(adapter)),
                ClassParameter.from(int.class, state), ClassParameter.from(String.class, app.getPackageName()),
                ClassParameter.from(int.class, 35));
        // Details are set straight away, so the service can read the number as soon as the call is
        // added.
        update(call, state, 0);
        return call;
    }

    /** Telecom moves the call to a new state (and connect time). */
    void update(Call call, int state, long connectTimeMillis) {
        shadowOf(call).setState(state);
        // The service reads the number and connect time from the details, so both are rebuilt on
        // every state change. Empty lists are filled in for the list fields the builder takes.
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(new ParcelableCall.ParcelableCallBuilder()
                .setId("TC@1").setState(state).setConnectTimeMillis(connectTimeMillis).setCannedSmsResponses(new ArrayList<>())
                .setChildCallIds(new ArrayList<>()).setConferenceableCallIds(new ArrayList<>())
                .setHandle(Uri.fromParts("tel", caller, null))
                .createParcelableCall()));
    }

    /** Telecom binds the in-call service; the host then starts the notification service it asks for. */
    TCSDA_My_In_Call_Services_Colorcs addCall(Call call) {
        TCSDA_My_In_Call_Services_Colorcs service = Robolectric.buildService(TCSDA_My_In_Call_Services_Colorcs.class).create().get();
        service.onCallAdded(call);
        // Takes the start off the queue and checks that it is the notification service, so later
        // queue checks see only later starts.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TCSDA_Notification_Service_Colorcs.class.getName(), started.getComponent().getClassName());
        // Started with the same intent the app sent, as flags 0 and start id 1.
        notifier = Robolectric.buildService(TCSDA_Notification_Service_Colorcs.class, started).create().startCommand(0, 1);
        return service;
    }

    /** Telecom ends and removes the call; the host stops the notification service when asked to. */
    void removeCall(TCSDA_My_In_Call_Services_Colorcs service, Call call) {
        // The state is set to disconnected before removal, as Telecom does, so the service sees an
        // ended call.
        update(call, Call.STATE_DISCONNECTED, 0);
        service.onCallRemoved(call);
        idle();
        Intent stopped = shadowOf(app).getNextStoppedService();
        // Destroyed only if the app stopped it, so a service the app leaves running stays running
        // for the test to see.
        if (stopped != null && stopped.getComponent().getClassName().equals(TCSDA_Notification_Service_Colorcs.class.getName())) {
            notifier.destroy();
        }
    }

    <T extends Activity> T open(Class<T> screen) {
        // Takes the next start off the queue, checks its class and builds the screen from that
        // intent, so the screen gets the app's extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // J46: a ringing call opens the incoming screen and the notification; its removal ends the session.
    @Test
    public void inCallServiceRunsAndEndsTheSessionOfACall() {
        Call call = call(Call.STATE_RINGING);
        TCSDA_My_In_Call_Services_Colorcs service = addCall(call);
        assertTrue(TCSDA_Notification_Service_Colorcs.isRunning);
        Activity incoming = open(TCSDA_Activity_Of_Colorcs_Incoming_Call.class);

        removeCall(service, call);
        assertTrue(incoming.isFinishing());
        assertFalse(TCSDA_Notification_Service_Colorcs.isRunning);
        // 99 is the notification id the service posts under (see the foreground check below);
        // after the call ends, nothing may remain under it.
        assertNull(shadowOf(notifier.get().getSystemService(NotificationManager.class)).getNotification(99));
        assertTrue(TCSDA_My_In_Call_Services_Colorcs.calls.isEmpty());
    }

    // J47: the incoming screen names the caller; reject and answer act on the call; the answered call
    // gets the ongoing-call screen once Telecom makes it active.
    @Test
    public void incomingScreenShowsCallerAndRejectsOrAnswers() {
        Call rejected = call(Call.STATE_RINGING);
        TCSDA_My_In_Call_Services_Colorcs service = addCall(rejected);
        Activity screen = open(TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
        assertEquals("Ann Lee", text(screen, R.id.incoming_caller_name));
        assertEquals(ANN, text(screen, R.id.incoming_caller_number));
        screen.findViewById(R.id.incoming_reject).performClick();
        assertEquals("disconnectCall", telecom.get(telecom.size() - 1));
        assertTrue(screen.isFinishing());
        // The rejected call is fully removed before the second call, so the service starts its
        // next session fresh.
        removeCall(service, rejected);

        Call answered = call(Call.STATE_RINGING);
        addCall(answered);
        screen = open(TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
        screen.findViewById(R.id.incoming_accept).performClick();
        assertEquals("answerCall", telecom.get(telecom.size() - 1));
        assertTrue(screen.isFinishing());
        // The status poll runs on the looper, so moving it ahead one second lets it see the active
        // call and start the ongoing-call screen.
        update(answered, Call.STATE_ACTIVE, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(open(TCSDA_Activity_Of_Colorcs_Call_Screen.class));
    }

    // J48 and the call-time rule: the ongoing-call screen stays open when the call connects and
    // counts the time as HH:mm:ss from the connect time; it closes when the call ends.
    @Test
    public void callScreenShowsCallerAndRunningCallTime() {
        Call call = call(Call.STATE_DIALING);
        TCSDA_My_In_Call_Services_Colorcs service = addCall(call);
        Activity screen = open(TCSDA_Activity_Of_Colorcs_Call_Screen.class);
        assertEquals("Ann Lee", text(screen, R.id.call_caller_name));
        assertEquals("Dialing...", text(screen, R.id.call_time));

        // Connected 1 h 2 min 5 s ago by the wall clock, which the timer reads; the status poll comes
        // within a second of looper time.
        update(call, Call.STATE_ACTIVE, System.currentTimeMillis() - 3725000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing());
        // 3725000 ms is 3725 s: 3725 / 3600 gives 1 hour, the 125 s left give 2 minutes, and 5
        // seconds remain.
        assertEquals("01:02:05", text(screen, R.id.call_time));
        assertEquals("Ann Lee", text(screen, R.id.call_caller_name));
        assertEquals(ANN, text(screen, R.id.call_caller_number));

        removeCall(service, call);
        assertTrue(screen.isFinishing());
    }

    // J49: the call notification is the service's foreground notification; its accept and end
    // buttons answer and end the call.
    @Test
    public void notificationButtonsAnswerAndEndTheCall() {
        addCall(call(Call.STATE_RINGING));
        // Checked as the service's foreground notification, not just a posted one, with the call
        // category.
        assertEquals(99, shadowOf(notifier.get()).getLastForegroundNotificationId());
        assertEquals(Notification.CATEGORY_CALL, shadowOf(notifier.get()).getLastForegroundNotification().category);

        FrameLayout shade = new FrameLayout(app);
        // Inflates the notification layout into real views, so its button intents can be fired by
        // performClick; idle then lets the resulting work run.
        shade.addView(TCSDA_Notification_Service_Colorcs.remoteViews.apply(app, shade));
        shade.findViewById(R.id.noti_accept_call).performClick();
        idle();
        assertEquals("answerCall", telecom.get(telecom.size() - 1));
        shade.findViewById(R.id.noti_end_call).performClick();
        idle();
        assertEquals("disconnectCall", telecom.get(telecom.size() - 1));
    }

    // J49: answered from the notification, the incoming screen closes; the call's end then closes
    // the ongoing-call screen.
    @Test
    public void answerFromNotificationLeavesNoScreenAfterTheCall() {
        Call call = call(Call.STATE_RINGING);
        TCSDA_My_In_Call_Services_Colorcs service = addCall(call);
        // Built straight from the start intent so the controller is kept and the finished screen
        // can be destroyed before the call becomes active.
        ActivityController<TCSDA_Activity_Of_Colorcs_Incoming_Call> incoming = Robolectric.buildActivity(
                TCSDA_Activity_Of_Colorcs_Incoming_Call.class, shadowOf(app).getNextStartedActivity()).setup();
        FrameLayout shade = new FrameLayout(app);
        shade.addView(TCSDA_Notification_Service_Colorcs.remoteViews.apply(app, shade));
        shade.findViewById(R.id.noti_accept_call).performClick();
        idle();
        assertTrue(incoming.get().isFinishing());
        incoming.destroy();
        update(call, Call.STATE_ACTIVE, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity ongoing = open(TCSDA_Activity_Of_Colorcs_Call_Screen.class);

        removeCall(service, call);
        assertTrue(ongoing.isFinishing());
    }

    // J49: with the sticky notification service restarted and no current call, End closes the call
    // screen.
    @Test
    public void notificationEndWithNoCurrentCallClosesTheCallScreen() {
        // Started with no call added, so there is no current call when End is pressed.
        notifier = Robolectric.buildService(TCSDA_Notification_Service_Colorcs.class).create().startCommand(0, 1);
        FrameLayout shade = new FrameLayout(app);
        shade.addView(TCSDA_Notification_Service_Colorcs.remoteViews.apply(app, shade));
        shade.findViewById(R.id.noti_end_call).performClick();
        idle();
        // No call screen is open here, so End is checked through the broadcast it sends.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(sent -> "110".equals(sent.getAction())));
    }

    // J47 flash rule: the torch blinks while the call rings and is off once it is answered, even on a
    // lit pass.
    @Test
    public void torchIsOffWhenTheCallIsAnsweredWhileLit() throws InterruptedException {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // A camera with a flash, so the incoming screen has a torch to blink.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Call call = call(Call.STATE_RINGING);
        addCall(call);
        // The callback marks the call active the first time the torch turns on, so the answer
        // always lands on a lit pass.
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                if (enabled) {
                    shadowOf(call).setState(Call.STATE_ACTIVE);
                }
            }
        }, null);
        open(TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
        // The main looper is never idled in this loop, so the blinking must move forward on its
        // own; the wait is at most 200 × 25 ms, or 5 s.
        for (int i = 0; i < 200 && (call.getState() == Call.STATE_RINGING || shadowOf(cameras).getTorchMode("0")); i++) {
            Thread.sleep(25);
        }
        assertEquals(Call.STATE_ACTIVE, call.getState());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    // J43: while the call-block switch is on (the default), a ringing call from a listed number is
    // rejected with no screen or notification; switched off, it rings.
    @Test
    public void listedNumberIsRejectedWhileBlockingIsOn() {
        new TCSDA_BlockedNumbersDb(app).add(new BlockedItem("Raj", "9812345670"));
        CompoundButton blocking = Robolectric.buildActivity(TCSDA_ActCall_Block.class).setup().get().findViewById(R.id.block_switch);
        assertTrue(blocking.isChecked());
        // The listed number is ten plain digits, and the call comes with a country code and
        // spaces, so the block must still match it.
        caller = "+91 98123 45670";
        // Called on a bare service rather than through addCall, since a blocked call must start no
        // notification service.
        Robolectric.buildService(TCSDA_My_In_Call_Services_Colorcs.class).create().get().onCallAdded(call(Call.STATE_RINGING));
        assertEquals("rejectCall", telecom.get(telecom.size() - 1));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());

        // One click turns blocking off; a new screen reads the stored state back.
        blocking.performClick();
        CompoundButton reopened = Robolectric.buildActivity(TCSDA_ActCall_Block.class).setup().get().findViewById(R.id.block_switch);
        assertFalse(reopened.isChecked());
        addCall(call(Call.STATE_RINGING));
        open(TCSDA_Activity_Of_Colorcs_Incoming_Call.class);
    }

    /** The host's phone-state broadcast; returns the service start the app asked for. */
    Intent phoneState(String state, String number) {
        // Stands in for the system's phone-state broadcast, with the state and the incoming number
        // as extras.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TCSDA_Service_Of_Call.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The announcer started for a ringing call, its speech engine ready. */
    TCSDA_Service_Of_Call announcer(String number) {
        TCSDA_Service_Of_Call service = Robolectric.buildService(TCSDA_Service_Of_Call.class,
                phoneState(TelephonyManager.EXTRA_STATE_RINGING, number)).create().startCommand(0, 1).get();
        // Fires init by hand; setUp made US English available, so the language check passes.
        shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return service;
    }

    // J50: a ringing phone speaks the caller's name between the saved texts; answering stops it.
    @Test
    public void ringingPhoneAnnouncesCallerNameUntilAnswered() {
        TCSDA_Service_Of_Call service = announcer(ANN);
        assertEquals("Excuse me Ann Lee is calling you", shadowOf(service.tts).getLastSpokenText());

        Intent stop = phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        // The off-hook start intent is handed to the running announcer as start id 2, as a second
        // start would be.
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // Repeat and delay rule: the announcement is said RepeatSpeakCount times, each repeat after
    // DelayInMilliSeconds, then the announcer is stopped.
    @Test
    public void announcementRepeatsAfterTheDelayUpToTheRepeatCount() throws InterruptedException {
        // With a 700 ms delay and two repeats, the first announcement is followed by exactly one
        // more, after the delay.
        app.getSharedPreferences("SpeakCallerName", 0).edit().putInt("DelayInMilliSeconds", 700).putInt("RepeatSpeakCount", 2).commit();
        TCSDA_Service_Of_Call service = announcer(ANN);
        idle(); // the engine reports the first announcement done
        // 200 ms is less than the 700 ms delay, so no repeat may be spoken yet.
        Thread.sleep(200);
        idle();
        assertEquals(1, shadowOf(service.tts).getSpokenTextList().size());
        // Only sleeps and never idles, so the repeat comes from a timer off the main looper; the
        // wait is at most 100 × 50 ms, or 5 s.
        for (int i = 0; i < 100 && shadowOf(service.tts).getSpokenTextList().size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, shadowOf(service.tts).getSpokenTextList().size());
        assertNull(shadowOf(app).getNextStoppedService());
        idle(); // the second one is done: no repeat is left
        assertEquals(TCSDA_Service_Of_Call.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // 900 ms is more than the delay, so a third announcement would have come by now if the
        // count were not kept.
        Thread.sleep(900);
        idle();
        assertEquals(2, shadowOf(service.tts).getSpokenTextList().size());
    }

    // J50, the notification variant: with the language available it speaks the caller and opens no
    // voice-data screen.
    @Test
    public void notificationAnnouncerSpeaksWithoutVoiceDataScreen() {
        // The notification announcer takes the number from this static field rather than from an
        // intent.
        TCSDA_CallReceiver.callerNumber = ANN;
        TCSDA_Notficationservice service = Robolectric.buildService(TCSDA_Notficationservice.class).create().get();
        shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Sir Ann Lee is calling you", shadowOf(service.tts).getLastSpokenText());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // Voice-data rule: a chosen speech language the engine lacks opens the engine's voice-data install
    // screen for it, from the caller-name and the SMS announcer.
    @Test
    public void missingSpeechLanguageOpensVoiceDataInstall() {
        // The saved language "fra" is not among those the engine has; only US English was added.
        app.getSharedPreferences("SpeakCallerName", 0).edit().putString("key1", "fra").commit();
        // Both services are created without a start command, so the language check runs from the
        // init callback alone.
        TextToSpeech[] engines = {Robolectric.buildService(TCSDA_Service_Of_Call.class).create().get().tts,
                Robolectric.buildService(TCSDA_SMSServices.class).create().get().tts};
        for (TextToSpeech engine : engines) {
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, install.getAction());
            // The install screen is asked for exactly the missing language.
            assertEquals(List.of("fra"), install.getStringArrayListExtra("checkVoiceDataFor"));
        }
    }

    // The announcers release the accelerometer of their shake detector when destroyed.
    @Test
    public void announcersReleaseTheAccelerometerWhenDestroyed() {
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        // An accelerometer must exist, or the services would have no listener to release.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.buildService(TCSDA_Service_Of_Call.class).create().destroy();
        Robolectric.buildService(TCSDA_Notficationservice.class).create().destroy();
        Robolectric.buildService(TCSDA_SMSServices.class).create().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    // Name lookup rule: a number not in the contacts is named by itself, a hidden one as unknown.
    @Test
    public void unknownNumberIsNamedByTheNumberAndHiddenOneAsUnknown() {
        assertEquals("5559876", ContactLookup.getContactName(app, "5559876"));
        assertEquals(app.getString(R.string.tcsda_unknown_number), ContactLookup.getContactName(app, null));
    }

    // Shake rule: a shake stops the announcer while shake_device is on, and not when it is off.
    @Test
    public void shakeStopsTheAnnouncerOnlyWhenShakeDeviceIsOn() {
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // Tried off first, then on, each time with a new announcer started by a ringing call.
        for (boolean on : new boolean[]{false, true}) {
            app.getSharedPreferences("SpeakCallerName", 0).edit().putBoolean("shake_device", on).commit();
            TCSDA_Service_Of_Call service = announcer(ANN);
            // Four strong readings 100 ms apart; timestamps are in nanoseconds, so each step is ms
            // × 1,000,000.
            for (long ms = 0; ms <= 300; ms += 100) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[]{20f, 0f, 0f}).setTimestamp(ms * 1000000L).build());
            }
            assertEquals(on, shadowOf(service).isStoppedBySelf());
        }
    }

    // Shake rule for the SMS announcer: a shake stops it, so the next message starts it afresh.
    @Test
    public void shakeStopsTheSmsAnnouncer() {
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        app.getSharedPreferences("SpeakCallerName", 0).edit().putBoolean("sms", true).commit();
        post("Bob", "See you at five");
        // Built from the start intent the listener sent, so the service receives what the listener
        // passed on.
        TCSDA_SMSServices service = Robolectric.buildService(TCSDA_SMSServices.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        for (long ms = 0; ms <= 300; ms += 100) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{20f, 0f, 0f}).setTimestamp(ms * 1000000L).build());
        }
        assertTrue(shadowOf(service.tts).isShutdown());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A messaging app posts a notification; the system hands it to the listener. */
    TCSDA_NotificationServiceABCcc post(String sender, String text) {
        TCSDA_NotificationServiceABCcc listener = Robolectric.buildService(TCSDA_NotificationServiceABCcc.class).create().get();
        Notification notification = new Notification();
        notification.extras = new Bundle();
        notification.extras.putString(Notification.EXTRA_TITLE, sender);
        notification.extras.putString(Notification.EXTRA_TEXT, text);
        // Posted as from a messaging app's package, with id 7 and the app's own user, as the
        // system would deliver it.
        listener.onNotificationPosted(new StatusBarNotification("com.google.android.apps.messaging", "com.google.android.apps.messaging",
                7, null, Process.myUid(), 0, notification, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis()));
        return listener;
    }

    // J51: a messaging notification gives the sender and text and starts the SMS announcer when sms is on.
    @Test
    public void messagingNotificationStartsSmsAnnouncer() {
        app.getSharedPreferences("SpeakCallerName", 0).edit().putBoolean("sms", true).commit();
        post("Bob", "See you at five");
        assertEquals("Bob", TCSDA_NotificationServiceABCcc.lastSender);
        assertEquals("See you at five", TCSDA_NotificationServiceABCcc.lastText);
        assertEquals(new ComponentName(app, TCSDA_SMSServices.class), shadowOf(app).getNextStartedService().getComponent());
    }

    // J52: the SMS announcer speaks the sender and, with smsContent on, the text at the saved rate
    // and pitch; then it stops.
    @Test
    public void smsAnnouncerSpeaksSenderAndTextThenStops() {
        app.getSharedPreferences("SpeakCallerName", 0).edit().putBoolean("sms", true).putBoolean("smsContent", true)
                .putFloat("rate", 1.5f).putFloat("pitch", 0.8f).commit();
        post("Bob", "See you at five");
        TCSDA_SMSServices service = Robolectric.buildService(TCSDA_SMSServices.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        shadowOf(service.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("You have a message from Bob and the message is See you at five", shadowOf(service.tts).getLastSpokenText());
        // Reads the engine's hidden parameter bundle; the saved rate 1.5 and pitch 0.8 appear
        // scaled by 100, as 150 and 80.
        Bundle engine = ReflectionHelpers.getField(service.tts, "mParams");
        assertEquals(150, engine.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(80, engine.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        // Idling delivers the end of the utterance, after which the announcer stops itself.
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
