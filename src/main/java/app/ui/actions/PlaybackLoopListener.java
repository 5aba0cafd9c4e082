/*
 * Completion callback that restarts the player, so the media loops indefinitely; all three
 * branches of the switch do the same, so kind does not change behavior.
 */
package app.ui.actions;

import android.media.MediaPlayer;

public final class PlaybackLoopListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public PlaybackLoopListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                mediaPlayer.start();
                return;
            case 1:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
