// Stand-in for ExoPlayer's MediaCodecAdapter.Factory, under the shrunk name the app uses.
package app.ads3;

import java.io.IOException;

public interface CodecFactory {
    AsyncCodecAdapter createCodec(CodecConfig config) throws IOException;
}
