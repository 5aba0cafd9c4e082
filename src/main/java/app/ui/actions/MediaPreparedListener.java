/*
 * Prepared callback whose behavior depends on kind: kind 0 starts playback as soon as the player
 * is ready, and any other kind mutes both channels without starting.
 */
package app.ui.actions;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public MediaPreparedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.setVolume(0.0f, 0.0f);
                return;
        }
    }
}
