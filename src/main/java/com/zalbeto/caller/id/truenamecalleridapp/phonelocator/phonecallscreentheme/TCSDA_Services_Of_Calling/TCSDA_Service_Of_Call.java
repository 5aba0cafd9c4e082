/*
 * Service that reads the caller-name announcement settings, prepares text-to-speech and starts a
 * shake detector. On API 26 and above it first registers a notification channel. When
 * text-to-speech starts with a usable language and the "call" setting is on, announceTask runs and
 * SpeechDoneListener is attached. The service stops itself on a shake (when enabled), on an "Orio"
 * start extra, or when an utterance completes. onDestroy then shuts down speech, drops the queued
 * task, unregisters the sensor listener and starts a TaskThread.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import app.callscreen.ShakeDetector;
import app.callscreen.ShakeListener;
import app.callscreen.SpeechDoneListener;

import channels.ChannelHelper;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Announcer;

import app.ads3.ChannelCompat;

import java.util.ArrayList;
import java.util.Locale;

import app.runnables.DelayedRunnable;

import app.thread.util.TaskThread;

public class TCSDA_Service_Of_Call extends Service implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener, ShakeListener {
    /**
     * Read from "DelayInMilliSeconds" in onCreate, with 2000 as the default.
     */
    public int delayMillis;
    public boolean speaking;
    public TCSDA_Service_Of_Call serviceInstance;
    public SharedPreferences prefs;
    public TextToSpeech tts;
    /**
     * onDestroy removes this task from handler, so it cannot fire after the service is gone.
     */
    public final DelayedRunnable announceTask = new DelayedRunnable(this, 23);
    // Announcements spoken so far, plus one; SpeechDoneListener repeats while it is at most
    // repeatCount.
    public int spokenCount = 1;
    public final Handler handler = new Handler();
    /**
     * Read from "RepeatSpeakCount" in onCreate, with 2 as the default.
     */
    public int repeatCount;
    public boolean stopRequested;
    public ShakeDetector shakeDetector;

    @Override
    public final void onShake() {
        // A shake stops the service unless "shake_device" has been set to false.
        if (this.prefs.getBoolean("shake_device", true)) {
            this.stopSelf();
        }
    }

    @Override
    public final void onCreate() {
        this.serviceInstance = this;
        // NotificationChannel exists only from API 26. Any exception here is printed and skipped,
        // so the rest of onCreate still runs.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Intent intent = new Intent(this, TCSDA_ActCall_Announcer.class);
                String packageName = this.getApplicationContext().getPackageName();
                NotificationChannel notificationChannel = ChannelHelper.createChannel(packageName, this.getResources().getString(R.string.app_name));
                ChannelHelper.configureChannel(notificationChannel);
                ChannelHelper.configureChannelExtras(notificationChannel);
                if (Build.VERSION.SDK_INT >= 29) {
                    ChannelCompat.configureForApi29(notificationChannel);
                }
                ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
                TaskStackBuilder.create(this.getApplicationContext()).addNextIntent(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The engine reports readiness through onInit on this service, and onInit reads prefs.
        this.tts = new TextToSpeech(this, this);
        this.prefs = this.getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        this.delayMillis = this.prefs.getInt("DelayInMilliSeconds", 2000);
        this.repeatCount = this.prefs.getInt("RepeatSpeakCount", 2);
        String beforeAnnouncement = this.prefs.getString("Before_announcment_pref", "Excuse me ");
        String afterAnnouncement = this.prefs.getString("After_announcment_pref", "is calling you");
        this.shakeDetector = new ShakeDetector(this);
        SensorManager sensorService = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // The matching unregisterListener call is in onDestroy.
        this.shakeDetector.start(sensorService);
    }

    @Override
    public final void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        this.handler.removeCallbacks(this.announceTask);
        ((SensorManager) this.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this.shakeDetector);
        new TaskThread(this, 3).start();
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                Locale locale = new Locale(this.prefs.getString("key1", "eng"));
                // Any result other than LANG_AVAILABLE, including country-level availability,
                // opens the voice-data install screen for the stored language code ("eng" by
                // default).
                if (this.tts.isLanguageAvailable(locale) != TextToSpeech.LANG_AVAILABLE) {
                    Intent intent = new Intent();
                    intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(this.prefs.getString("key1", "eng"));
                    intent.putStringArrayListExtra("checkVoiceDataFor", arrayList);
                    // A service starts an activity only in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }
                int languageResult = this.tts.setLanguage(locale);
                // setLanguage is tried even after the install prompt. The announcement starts only
                // when data is present, the language is supported and "call" is not false.
                if (languageResult != TextToSpeech.LANG_MISSING_DATA && languageResult != TextToSpeech.LANG_NOT_SUPPORTED && this.prefs.getBoolean("call", true)) {
                    this.announceTask.run();
                    // The listener is attached after the first direct run of announceTask.
                    this.tts.setOnUtteranceProgressListener(new SpeechDoneListener(this, 2));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, so the intent and
        // its extras are checked before the flag is read.
        if (intent != null && intent.getExtras() != null && intent.getBooleanExtra("Orio", false)) {
            this.stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public final void onUtteranceCompleted(String utteranceId) {
        // The first completed utterance reported through this callback ends the service.
        this.stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start commands.
        return null;
    }
}
