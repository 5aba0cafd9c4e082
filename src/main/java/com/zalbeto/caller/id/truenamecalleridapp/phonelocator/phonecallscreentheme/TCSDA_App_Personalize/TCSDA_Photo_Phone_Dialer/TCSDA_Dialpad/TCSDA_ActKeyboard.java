/*
 * Builds the talking keypad. onCreate gives every key in KEY_IDS this activity as its click
 * listener and the stored button shape as its background, paints the saved background, and
 * registers a USER_ACTION receiver. onClick plays a DTMF tone and a vibration when the settings
 * allow, then creates a fresh TextToSpeech whose TtsInitListener is given the key's label.
 * onDestroy releases the receiver, the tone generator and any speech engine still alive.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.compat.LocalizedActivity;
import app.compat.SwitchingReceiver;
import app.ui.shape.BorderShapeValues;
import app.dialer.listeners.KeyboardBackClickListener;
import app.dialer.listeners.KeyboardToContactClickListener;
import app.dialer.listeners.KeyboardToDialpadClickListener;
import app.dialer.listeners.TtsInitListener;
import app.work.runtime.AdRunnable;

/**
 * The talking keypad: each key speaks its label, with its DTMF tone and a short vibration while the
 * dialpad settings ("PlayDialTone", "PlayDialVIBRASTE") have them on. The keys wear the chosen
 * button style and the screen the saved dialer background.
 */
public class TCSDA_ActKeyboard extends LocalizedActivity implements View.OnClickListener {
    /**
     * Twelve keys in phone order; each view must be a TextView, since onClick casts it and reads
     * its text.
     */
    private static final int[] KEY_IDS = {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
            R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_star, R.id.key_0, R.id.key_hash};
    public TextToSpeech textToSpeech;
    public AdRunnable preferences;
    private SwitchingReceiver receiver;
    /**
     * Created together with the activity, on the DTMF stream at volume 80 of 100; it is released
     * in onDestroy.
     */
    private final ToneGenerator tones = new ToneGenerator(AudioManager.STREAM_DTMF, 80);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_keyboard);
        preferences = new AdRunnable(this);
        findViewById(R.id.back).setOnClickListener(new KeyboardBackClickListener(this));
        findViewById(R.id.to_dialpad).setOnClickListener(new KeyboardToDialpadClickListener(this));
        findViewById(R.id.to_contact).setOnClickListener(new KeyboardToContactClickListener(this));
        int saved = preferences.preferences.getInt("Btn_Border_Shape", BorderShapeValues.shapes.get(0));
        // A stored value that is not in the list falls back to the first shape. The value is used
        // directly as a drawable resource id for every key.
        int shape = BorderShapeValues.shapes.contains(saved) ? saved : BorderShapeValues.shapes.get(0);
        for (int id : KEY_IDS) {
            findViewById(id).setOnClickListener(this);
            findViewById(id).setBackground(ContextCompat.getDrawable(this, shape));
        }
        updateBackground();

        receiver = new SwitchingReceiver(this, 10);
        IntentFilter filter = new IntentFilter(getPackageName() + ".USER_ACTION");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onClick(View view) {
        // The label is the key's own text, for example "5", "*" or "#".
        String text = ((TextView) view).getText().toString();
        // Both this and the vibration setting count as on when they were never stored.
        if (preferences.getBoolean("PlayDialTone", true)) {
            // DTMF tones 0-9, then * (TONE_DTMF_S) and # (TONE_DTMF_P).
            tones.startTone("0123456789*#".indexOf(text), 150);
        }
        if (preferences.getBoolean("PlayDialVIBRASTE", true)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        }
        // A new engine per key: it speaks the label once it is ready.
        if (textToSpeech != null) {
            // The previous engine is shut down first, so at most one engine is alive at a time.
            textToSpeech.shutdown();
        }
        // Kept in the field so the next press and onDestroy can shut it down.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this, text, 0));
    }

    /** The saved dialer background, when one is set (the layout's plain colour otherwise). */
    public void updateBackground() {
        // Off by default, so with nothing saved the layout's own background stays.
        if (preferences.getBoolean("Dial_Theme_Bg_Img", false)) {
            // The image is stored as Base64 text under "Dial_Theme_Bg_Img_int"; it is decoded to
            // bytes, then to a bitmap.
            byte[] bytes = Base64.decode(preferences.preferences.getString("Dial_Theme_Bg_Img_int", ""), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            findViewById(R.id.keyboard_root).setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        // The receiver, tones and engine are all released before super.onDestroy, while the
        // activity is still whole.
        tones.release();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
