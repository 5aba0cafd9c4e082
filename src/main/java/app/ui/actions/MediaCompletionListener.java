/*
 * Listens for playback completion but does nothing; the constructor's number is ignored and no
 * state is kept.
 */
package app.ui.actions;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public MediaCompletionListener(int num) {
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
    }
}
