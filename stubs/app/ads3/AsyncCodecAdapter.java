// Stand-in for ExoPlayer's AsynchronousMediaCodecAdapter, under the shrunk name the app uses.
package app.ads3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** Prefix plus the track type: 1 Audio, 2 Video, else Unknown(type). */
    public static String threadName(int trackType, String prefix) {
        return prefix + (trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")");
    }

    /**
     * No MediaCodec callback is set, so the codec stays synchronous; ExoPlayer's adapter registers
     * one on the callback thread first.
     */
    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface) {
        adapter.callbackThread.start();
        adapter.queueingThread.start();
        adapter.codec.configure(format, surface, null, 0);
        adapter.codec.start();
    }

    public void release() {
        try {
            codec.release();
        } finally {
            callbackThread.quit();
            queueingThread.quit();
        }
    }
}
