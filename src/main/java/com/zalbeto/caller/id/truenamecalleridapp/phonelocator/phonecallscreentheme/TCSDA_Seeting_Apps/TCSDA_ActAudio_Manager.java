/*
 * The phone's AudioManager is the only state. The radio group and three seek bars are set from it
 * by showState and written to it by their listeners. The showing flag blocks feedback, because
 * setting a view from code fires its listener. Each write that can change more than it asks for is
 * followed by showState, so the views catch up with what the phone actually did.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import app.binding.ToolbarBinding;
import app.compat.LocalizedActivity;
import app.listeners.AudioManagerBackClickListener;

/**
 * The phone's sound profile: ringer mode (normal, vibrate, silent) and the ring, media and alarm
 * volumes. Changes are made on the phone itself, which keeps them; the screen shows the phone's
 * current state whenever it comes to the front. Where the phone refuses a change that needs Do Not
 * Disturb access, that access screen opens.
 */
public class TCSDA_ActAudio_Manager extends LocalizedActivity {
    public AudioManager audioManager;
    public RadioGroup ringerGroup;
    public SeekBar ringVolume;
    public SeekBar mediaVolume;
    public SeekBar alarmVolume;
    /** True while the views are being set from the phone's state, so no change is sent back. */
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_activity_audio_manager);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        ((TextView) toolbar.titleView).setText(R.string.startup_audio_manager);
        toolbar.backView.setOnClickListener(new AudioManagerBackClickListener(this));
        // Fetched before bindVolume, which needs it for the stream maximums.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        ringerGroup = findViewById(R.id.ringer_mode);
        ringerGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // check() in showState fires this listener too. Without this return, the displayed
            // mode would be written back to the phone.
            if (showing) {
                return;
            }
            // Any id other than silent or vibrate maps to normal.
            int mode = checkedId == R.id.ringer_silent ? AudioManager.RINGER_MODE_SILENT
                    : checkedId == R.id.ringer_vibrate ? AudioManager.RINGER_MODE_VIBRATE
                    : AudioManager.RINGER_MODE_NORMAL;
            try {
                audioManager.setRingerMode(mode);
            } catch (SecurityException e) {
                // The phone refused with SecurityException, for example when the change needs Do
                // Not Disturb access. The access screen opens and the mode stays as it was.
                openDoNotDisturbAccess();
            }
            // Runs after success and failure alike. A refused change puts the radio back on the
            // phone's real mode, and a successful one also refreshes the ring volume it may have
            // moved.
            showState();
        });
        ringVolume = bindVolume(R.id.ring_volume, AudioManager.STREAM_RING);
        mediaVolume = bindVolume(R.id.media_volume, AudioManager.STREAM_MUSIC);
        alarmVolume = bindVolume(R.id.alarm_volume, AudioManager.STREAM_ALARM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    private SeekBar bindVolume(int id, int stream) {
        SeekBar seekBar = findViewById(id);
        // The bar's range is the stream's own maximum, so each position is one volume step. For
        // example, a maximum of 15 gives positions 0 to 15.
        seekBar.setMax(audioManager.getStreamMaxVolume(stream));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags are written. setProgress in showState arrives with fromUser
                // false, and showing covers it as well.
                if (!fromUser || showing) {
                    return;
                }
                try {
                    // Flags 0 means the system shows no volume UI and plays no sound for this
                    // change.
                    audioManager.setStreamVolume(stream, progress, 0);
                } catch (SecurityException e) {
                    openDoNotDisturbAccess();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The ring volume and the ringer mode move together on the phone.
                showState();
            }
        });
        return seekBar;
    }

    /** Sets the views from the phone's ringer mode and volumes. */
    public void showState() {
        // Set before the first view change and cleared only after the last. check() and
        // setProgress call the listeners synchronously, and the listeners return while this is
        // true.
        showing = true;
        int mode = audioManager.getRingerMode();
        ringerGroup.check(mode == AudioManager.RINGER_MODE_SILENT ? R.id.ringer_silent
                : mode == AudioManager.RINGER_MODE_VIBRATE ? R.id.ringer_vibrate : R.id.ringer_normal);
        ringVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        mediaVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        alarmVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        showing = false;
    }

    private void openDoNotDisturbAccess() {
        // Opens the system screen for Do Not Disturb access. Coming back runs onResume, which
        // refreshes the views.
        startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
    }
}
