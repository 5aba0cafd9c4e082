// Stand-in for Glide's standard GIF decoder state, under the shrunk name the code uses: the raw
// data, the working arrays and the last frame that a recycle hands back to the pools.
package g4;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import l.ImageDecoderHelper;

public final class GifFrameDecoder {
    public ImageDecoderHelper bitmapProvider;
    public Object header;
    public ByteBuffer rawData;
    public byte[] block;
    public byte[] pixels;
    public int[] scratch;
    public Bitmap previousImage;
    public Boolean firstFrameTransparent;
}
