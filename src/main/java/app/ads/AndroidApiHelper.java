/*
 * Static pass-through helpers, each making one Android platform call with the given arguments.
 * They cover job constraints, a notification channel, audio focus, vibration, configuration color
 * mode, in-memory dex loading and canvas clipping. No state is held, so the methods can be called
 * in any order.
 */
package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Path;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class AndroidApiHelper {

    /**
     * Empty body, so calling it has no effect; noOpTeardown below is the same.
     */
    public static void noOpSetup() {}

    public static void noOpTeardown() {}

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createServiceNotificationChannel() {
        // The id is fixed, so every call builds a channel with the same id, name and default
        // importance. The channel is only returned here, not registered with NotificationManager.
        String id = "ServiceChannel9";
        CharSequence name = "Service Channel";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        return new NotificationChannel(id, name, importance);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest request) {
        audioManager.abandonAudioFocusRequest(request);
    }

    public static VibrationEffect createWaveformVibration(long[] pattern) {
        // A repeat index of 0 makes the waveform loop from the first timing until the vibration is
        // cancelled.
        int repeat = 0;
        return VibrationEffect.createWaveform(pattern, repeat);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the public field directly, changing only this Configuration object.
        configuration.colorMode = colorMode;
    }

    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer buffer, ClassLoader parent) {
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }
}
