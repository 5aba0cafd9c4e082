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

import app.compat.ActivityHolder;
import app.compat.SwitchingReceiver;
import app.ui.shape.BorderShapeValues;
import app.ui2.KeyboardBackClickListener;
import app.ui2.KeyboardToContactClickListener;
import app.ui2.KeyboardToDialpadClickListener;
import app.ui2.TtsInitListener;
import app.work.runtime.AdRunnable;

/**
 * The talking keypad: each key shows its label in the number line and speaks it. The keys wear the
 * chosen button style and the screen the saved dialer background; the dialpad settings turn the
 * key tone and vibration on or off.
 */
public class TCSDA_ActKeyboard extends ActivityHolder implements View.OnClickListener {
    private static final int[] KEY_IDS = {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
            R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_star, R.id.key_0, R.id.key_hash};
    public TextToSpeech textToSpeech;
    public AdRunnable preferences;
    private TextView numberText;
    private SwitchingReceiver receiver;
    private ToneGenerator toneGenerator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_keyboard);
        preferences = new AdRunnable(this);
        numberText = findViewById(R.id.number_text);
        findViewById(R.id.back).setOnClickListener(new KeyboardBackClickListener(this));
        findViewById(R.id.to_dialpad).setOnClickListener(new KeyboardToDialpadClickListener(this));
        findViewById(R.id.to_contact).setOnClickListener(new KeyboardToContactClickListener(this));
        for (int id : KEY_IDS) {
            findViewById(id).setOnClickListener(this);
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
    protected void onResume() {
        super.onResume();
        // The style may have changed on the button-style screen meanwhile.
        int saved = preferences.preferences.getInt("Btn_Border_Shape", BorderShapeValues.shapes.get(0));
        int shape = BorderShapeValues.shapes.contains(saved) ? saved : BorderShapeValues.shapes.get(0);
        for (int id : KEY_IDS) {
            findViewById(id).setBackground(ContextCompat.getDrawable(this, shape));
        }
    }

    @Override
    public void onClick(View view) {
        String text = ((TextView) view).getText().toString();
        numberText.append(text);
        if (preferences.getBoolean("PlayDialTone", true)) {
            playTone(text.charAt(0));
        }
        if (preferences.getBoolean("PlayDialVIBRASTE", true)) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(40);
            }
        }
        // A new engine per key: it speaks the label once it is ready.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this, text, 0));
    }

    private void playTone(char key) {
        int tone;
        if (key == '*') {
            tone = ToneGenerator.TONE_DTMF_S;
        } else if (key == '#') {
            tone = ToneGenerator.TONE_DTMF_P;
        } else {
            tone = ToneGenerator.TONE_DTMF_0 + (key - '0');
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
            }
            toneGenerator.startTone(tone, 150);
        } catch (RuntimeException e) {
            // No tone generator on this device: the key stays silent.
            e.printStackTrace();
        }
    }

    /** The saved dialer background: the stored image when one is set, else the plain background. */
    public void updateBackground() {
        View root = findViewById(R.id.keyboard_root);
        String encoded = preferences.preferences.getString("Dial_Theme_Bg_Img_int", "");
        if (preferences.getBoolean("Dial_Theme_Bg_Img", false) && !encoded.isEmpty()) {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                root.setBackground(new BitmapDrawable(getResources(), bitmap));
                return;
            }
        }
        root.setBackgroundResource(R.color.dialer_background);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }
}
