/*
 * Callbacks a media player calls for lifecycle events, track selection results and decisions on
 * continuing loading or starting playback; they also give access to the buffer pool.
 */
package app.ads3;

public interface PlaybackController {

    void onPrepared();

    void onStopped();

    void onReleased();

    void onReset();

    void onTracksSelected(RendererSlot[] renderers, TrackChoice[] selections);

    boolean shouldContinueLoading(long duration, float speed);

    boolean shouldStartPlayback(long duration, float speed, boolean flag, long targetOffset);

    long getRetainedDuration();

    BufferPool getBufferPool();
}
