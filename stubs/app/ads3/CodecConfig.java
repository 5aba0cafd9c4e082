// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration, under the shrunk name the app uses.
package app.ads3;

import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfig {
    public CodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;

    /** Stand-in for ExoPlayer's MediaCodecInfo. */
    public static final class CodecInfo {
        public String name;
    }
}
