/*
 * Static helpers that build and configure a NotificationChannel step by step. The setters must run
 * before the channel is registered with NotificationManager, because the system keeps a channel's
 * settings from its first creation.
 */
package channels;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The steps of setting up the app's notification channels (API 26 and up); the services create
 * the channel with the NotificationManager afterwards.
 */
@TargetApi(26)
public final class ChannelHelper {

    private ChannelHelper() {
    }

    /**
     * A channel of low importance: it makes no sound, as the call notification and the spoken
     * announcements need.
     */
    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        // Only marks the channel as wanting the notification light; a phone without one ignores
        // it.
        channel.enableLights(true);
    }

    public static void configureChannelExtras(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
