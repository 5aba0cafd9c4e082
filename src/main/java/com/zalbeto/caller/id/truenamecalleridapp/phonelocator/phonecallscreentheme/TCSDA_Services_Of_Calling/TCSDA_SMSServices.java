/*
 * Reads out the latest message recorded by TCSDA_NotificationServiceABCcc through a TextToSpeech
 * engine. onCreate loads the SpeakCallerName preferences and the spoken phrases, creates the
 * engine, registers a volume observer and a shake detector, and on API 26 and up creates a
 * notification channel. When the engine calls onInit, the language from key1 is set. If sms or
 * smsContent is on, speakMessage then builds the text from the static lastSender and lastText. A
 * shake or an intent with Orio set stops the service, and onDestroy releases the engine, the
 * sensor listener and the observer.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Announcer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.ads3.ChannelCompat;

import channels.ChannelHelper;

import app.callscreen.ShakeDetector;
import app.callscreen.ShakeListener;
import app.callscreen.SpeechDoneListener;
import app.callscreen.VolumeChangeObserver;

public class TCSDA_SMSServices extends Service implements TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener, ShakeListener {

    public TextToSpeech tts;

    /**
     * Used as the utterance id, in the form of the string 111, for every speak call in
     * speakMessage.
     */
    public final int utteranceCode = 111;
    public static final int DEFAULT_ID = 0;
    public SharedPreferences prefs;
    /**
     * Watches Settings.System, including descendant URIs, from onCreate until onDestroy.
     */
    public VolumeChangeObserver volumeObserver;
    public ShakeDetector shakeDetector;

    /**
     * The phrases spoken before the sender and between the sender and the message, both read in
     * onCreate.
     */
    public String beforeAnnouncement;
    public String afterAnnouncement;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onShake() {
        // A shake stops and shuts down the TTS engine and stops the service, so the next message
        // starts it afresh. An NPE, for example prefs still null, is ignored.
        try
        {
            if(this.prefs.getBoolean("shake_device", true)) {
                if (this.tts != null) {
                    this.tts.stop();
                    this.tts.shutdown();
                }
                this.stopSelf();
            }
        } catch (NullPointerException a)
        {

        }

    }

    public final void speakMessage()
    {

        try {
            HashMap params = new HashMap();
            // utteranceId is the key the TextToSpeech engine reads for the utterance id in this
            // form of speak.
            params.put("utteranceId", "" + this.utteranceCode);
            // The sender-only announcement, on by default here.
            if(this.prefs.getBoolean("sms", true))
            {
                String sender = TCSDA_NotificationServiceABCcc.lastSender;
                // The listener stores unknown for senders with a plus sign; any case of unknown is
                // replaced by the tcsda_unknown_number string.
                if (sender.equalsIgnoreCase("Unknown")) {
                    sender = this.getResources().getString(R.string.tcsda_unknown_number);

                    // Rate and pitch come from preferences, where 1.0 is the engine's normal
                    // value.
                    tts.setSpeechRate(this.prefs.getFloat("rate", 1.0f));
                    tts.setPitch(this.prefs.getFloat("pitch", 1.0f));
                    // Hyphens in the sender become spaces; for example, the phrase You have a
                    // message from and the sender Front-Desk give You have a message from Front
                    // Desk.
                    tts.speak(this.beforeAnnouncement+" "+ sender.replace("-", " "), TextToSpeech.QUEUE_FLUSH, params);
                } else {
                    String callerNumber = TCSDA_NotificationServiceABCcc.lastSender;
                    tts.setSpeechRate(this.prefs.getFloat("rate", 1.0f));
                    tts.setPitch(this.prefs.getFloat("pitch", 1.0f));
                    tts.speak(this.beforeAnnouncement+" "+ callerNumber.replace("-", " "), TextToSpeech.QUEUE_FLUSH, params);
                }

            }

            // The full announcement with the message text, off by default. QUEUE_FLUSH drops
            // anything still queued, so when both settings are on this utterance replaces the
            // sender-only one.
            if(this.prefs.getBoolean("smsContent", false))
            {

                String sender = TCSDA_NotificationServiceABCcc.lastSender;
                String message = TCSDA_NotificationServiceABCcc.lastText;
                if (sender.equalsIgnoreCase("Unknown")) {
                    sender = this.getResources().getString(R.string.tcsda_unknown_number);

                    tts.setSpeechRate(this.prefs.getFloat("rate", 1.0f));
                    tts.setPitch(this.prefs.getFloat("pitch", 1.0f));
                    // Spoken as the before phrase, sender, after phrase and message, separated by
                    // spaces.
                    tts.speak(this.beforeAnnouncement+" "+ sender.replace("-", " ")+" "+this.afterAnnouncement+" "+message, TextToSpeech.QUEUE_FLUSH, params);
                } else {
                    String callerNumber = TCSDA_NotificationServiceABCcc.lastSender;
                    tts.setSpeechRate(this.prefs.getFloat("rate", 1.0f));
                    tts.setPitch(this.prefs.getFloat("pitch", 1.0f));
                    tts.speak(this.beforeAnnouncement+" "+ callerNumber.replace("-", " ")+" "+this.afterAnnouncement+" "+message, TextToSpeech.QUEUE_FLUSH, params);
                }


            }

        }catch (Exception a)
        {
            // Any failure is printed, and the rest of the announcement is skipped.
            a.printStackTrace();
        }

    }


    @Override
    public final void onCreate() {
        super.onCreate();
        this.prefs = getSharedPreferences("SpeakCallerName", MODE_PRIVATE);
        this.tts = new TextToSpeech(this, this);
        this.beforeAnnouncement = this.prefs.getString("before_sms_announcment_pref", "You have a message from");
        this.afterAnnouncement = this.prefs.getString("after_sms_announcment_pref", "and the message is");

        this.volumeObserver = new VolumeChangeObserver(this, new Handler());
        // Registered with notifyForDescendants true, so changes under any Settings.System row
        // reach the observer.
        this.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, this.volumeObserver);

        this.shakeDetector = new ShakeDetector(this);
        this.shakeDetector.start((SensorManager) getSystemService(Context.SENSOR_SERVICE));

        // On API 26 and up a channel named after the app, with the package name as its id, is
        // created; failures are printed and the service goes on.
        if(Build.VERSION.SDK_INT >= 26)
        {
            try {

                if(Build.VERSION.SDK_INT >= 26)
                {
                    final String packageName = this.getApplicationContext().getPackageName();
                    Intent notificationIntent = new Intent(this, TCSDA_ActCall_Announcer.class);

                    NotificationChannel channel = ChannelHelper.createChannel(packageName, this.getResources().getString(R.string.app_name));
                    ChannelHelper.configureChannel(channel);
                    ChannelHelper.configureChannelExtras(channel);

                    // The extra channel setup applies only on API 29 and up.
                    if(Build.VERSION.SDK_INT >= 29){
                        ChannelCompat.configureForApi29(channel);
                    }
                    NotificationManager notification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    notification.createNotificationChannel(channel);

                    this.getApplicationContext();
                    ArrayList<Intent> intentList = new ArrayList<Intent>();
                    intentList.add(notificationIntent);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }


    @Override
    public final void onDestroy() {
        // The engine is stopped before shutdown so any speech in progress ends.
        if(this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this.shakeDetector);

        try {
            // An IllegalStateException from unregistering is printed, and super.onDestroy still
            // runs.
            if (this.volumeObserver != null) {
                this.getContentResolver().unregisterContentObserver(this.volumeObserver);
                this.volumeObserver = null;
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int a, int b) {

        // An intent with the Orio extra set to true stops the service. Any other start, including
        // a null intent from a sticky restart, just returns START_STICKY.
        if (intent != null && intent.getExtras() != null) {
            try {
                if (intent.getExtras() == null) {
                    return Service.START_STICKY;
                }
                boolean orio = intent.getBooleanExtra("Orio", false);
                if (orio)
                {
                    this.stopSelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return Service.START_STICKY;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                // The progress listener is set before any speech, so it is in place for the first
                // utterance.
                this.tts.setOnUtteranceProgressListener(new SpeechDoneListener(this, 1));



                // The language comes from key1, default eng. Any result other than LANG_AVAILABLE
                // opens the install screen, and setLanguage is still tried.
                Locale locale = new Locale(this.prefs.getString("key1", "eng"));
                int result = this.tts.isLanguageAvailable(locale);
                if (result != TextToSpeech.LANG_AVAILABLE) {
                    Intent intent = new Intent();
                    intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                    ArrayList list = new ArrayList();
                    list.add(this.prefs.getString("key1", "eng"));
                    intent.putStringArrayListExtra("checkVoiceDataFor", list);
                    // A service starts an activity only in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                result = this.tts.setLanguage(locale);
                // Only a usable language, neither missing data nor not supported, leads to speech;
                // unlike the call service, no install screen opens here when this check fails.
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    boolean send_sms_content_yet;
                    send_sms_content_yet = this.prefs.getBoolean("smsContent", false);
                    // sms defaults to false here but to true inside speakMessage. So with sms
                    // unset and smsContent on, speakMessage also speaks the sender-only line
                    // before the full one replaces it.
                    if (this.prefs.getBoolean("sms", false) || send_sms_content_yet)
                    {
                        speakMessage();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public final void onUtteranceCompleted(String utteranceId)
    {
        if (utteranceId.equals("" + this.utteranceCode))
        {
            throw new NullPointerException();
        }
        // Stops the service, through stopSelf on API 26 and up and through stopService with an
        // explicit intent for this class on older levels.
        if(Build.VERSION.SDK_INT >= 26) {
            this.stopSelf();
        }else
        {
            Intent f = new Intent(this, TCSDA_SMSServices.class);
            this.stopService(f);
        }
    }

}
