/*
 * Speaks through a TextToSpeech engine and stops itself when the device is shaken or when an
 * utterance completes. onCreate creates the engine and the shake detector and reads settings from
 * the SpeakCallerName preferences. The engine reports readiness through onInit, which takes the
 * language from key1, opens the voice-data install screen if that language is not fully available,
 * and runs delayedCall when the call setting is on. onDestroy releases the engine, drops
 * delayedCall from the handler, unregisters the shake detector and starts a TaskThread.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import app.runnables.DelayedRunnable;

import java.util.ArrayList;
import java.util.Locale;

import app.thread.util.TaskThread;

import app.callscreen.ShakeDetector;
import app.callscreen.ShakeListener;

public class TCSDA_Notficationservice extends Service implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener, ShakeListener {
    public TextToSpeech tts;
    /**
     * Read from Before_announcment_pref in onCreate, with Sir as the default.
     */
    public String beforeAnnouncement;
    public SharedPreferences prefs;

    public TCSDA_Notficationservice service;
    /**
     * Run from onInit once the language is set; onDestroy removes it from handler.
     */
    public final DelayedRunnable delayedCall = new DelayedRunnable(this, 22);
    /**
     * Read from RepeatSpeakCount in onCreate, with a default of 3.
     */
    public int repeatCount;
    public int spokenCount = 1;
    /**
     * Fixed to START_STICKY and returned from every onStartCommand, so the system recreates the
     * service if it kills it.
     */
    public final int flags;
    public final Handler handler;
    public ShakeDetector shakeDetector;

    public TCSDA_Notficationservice()
    {
        this.flags = Service.START_STICKY;
        this.handler = new Handler();
    }

    @Override
    public final void onShake() {
        // A shake stops the service unless shake_device is false; it defaults to true.
        if(this.prefs.getBoolean("shake_device", true))
        {
            this.stopSelf();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so the service can be started but not bound.
        return null;
    }

    @Override
    public final void onCreate() {
        this.service = this;
        // The engine initializes asynchronously and calls onInit on this service when it is done.
        this.tts = new TextToSpeech(this, this);
        this.prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        this.prefs.getInt("DelayInMilliSeconds", 2000);
        this.repeatCount = this.prefs.getInt("RepeatSpeakCount", 3);
        this.beforeAnnouncement = this.prefs.getString("Before_announcment_pref", "Sir");
        this.prefs.getString("After_announcment_pref", "is calling you");
        this.shakeDetector = new ShakeDetector(this);
        this.shakeDetector.start((SensorManager) getSystemService(Context.SENSOR_SERVICE));
    }

    @Override
    public final void onDestroy() {
        if(this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }

        // delayedCall is removed so it cannot run after teardown, and the shake detector is
        // unregistered from the sensor service it was started with.
        this.handler.removeCallbacks(this.delayedCall);
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this.shakeDetector);
        new TaskThread(this, 1).start();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return this.flags;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                // The language code comes from key1, default eng; the same code is passed to the
                // install screen below.
                Locale locale = new Locale(this.prefs.getString("key1", "eng"));
                int result = this.tts.isLanguageAvailable(locale);
                // Any result other than LANG_AVAILABLE, including availability for the language
                // without the country, opens the install screen, but the code still goes on to
                // setLanguage.
                if (result != TextToSpeech.LANG_AVAILABLE) {
                    Intent intent = new Intent();
                    intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    ArrayList list = new ArrayList();
                    list.add(this.prefs.getString("key1", "eng"));
                    intent.putStringArrayListExtra("checkVoiceDataFor", list);
                    // A service starts an activity only in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }

                result = this.tts.setLanguage(locale);
                // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. Every other result goes
                // ahead; these two open the voice-data install screen.
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    // delayedCall runs only when the call preference is true, which is its
                    // default.
                    if (this.prefs.getBoolean("call", true)) {
                        this.delayedCall.run();
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent);
                }
            } catch (Exception e) {
                // Any failure, such as no activity for the install intent, is printed and the
                // service stays up.
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onUtteranceCompleted(String utteranceId)
    {
        // Every completed utterance stops the service, whatever its id.
        this.stopSelf();
    }

}
