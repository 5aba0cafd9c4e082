/*
 * A static helper with a private constructor; TargetApi(29) marks that its call needs API 29.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.app.NotificationChannel;

/**
 * The notification-channel step that exists from API 29 on.
 */
@TargetApi(29)
public final class ChannelCompat {

    private ChannelCompat() {
    }

    /**
     * The announcer channels never show as bubbles.
     */
    public static void configureForApi29(NotificationChannel channel) {
        // Turns off bubbles on the channel passed in.
        channel.setAllowBubbles(false);
    }
}
