package app.callscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_SMSServices;

/**
 * Watches a content URI and reacts to changes in media volume: while "volumeUpDown" is on, a
 * change stops the SMS announcer (the context) speaking and stops it.
 */
public final class VolumeChangeObserver extends ContentObserver {

    public int volume;

    public final Context context;

    public final SharedPreferences prefs;

    public VolumeChangeObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
        // This preferences file is shared with the caller-name speech settings.
        this.prefs = context.getSharedPreferences("SpeakCallerName", Context.MODE_PRIVATE);
        // The media volume before any change.
        this.volume = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        // Every exception in this handler is swallowed, so a failure here never reaches the
        // observer's handler.
        try {
            // Stream 3 is the media (music) stream; its level now is compared with the one kept.
            int streamVolume = ((AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
            // With no stored value, volumeUpDown defaults to enabled.
            if (!this.prefs.getBoolean("volumeUpDown", true)) {
                return;
            }
            if (this.volume != streamVolume) {
                ((TCSDA_SMSServices) this.context).tts.stop();
                ((TCSDA_SMSServices) this.context).stopSelf();
            }
        } catch (Exception unused) {
        }
    }
}
