package imagedecode;

import android.graphics.ImageDecoder;

import b5.ByteBufferUtils;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import h4.Options;
import h4.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import k4.Resource;

import ka.ImageTypeUtils;

import l.ImageDecoderHelper;

import l4.ArrayBufferPool;

import w0.BufferReader;

/**
 * This decoder only claims animated WebP input. sourceType 0 expects a ByteBuffer and any other
 * value an InputStream; a mismatch fails at the cast.
 */
public final class ImageDecoderAdapter implements ResourceDecoder {
    // 0: ByteBuffer input, otherwise InputStream input
    public final int sourceType;
    public final ImageDecoderHelper decoder;

    public ImageDecoderAdapter(ImageDecoderHelper helper, int sourceType) {
        this.sourceType = sourceType;
        this.decoder = helper;
    }

    @Override
    public final Resource decode(Object input, int width, int height, Options options) throws IOException {
        switch (sourceType) {
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) input);
                return ImageDecoderHelper.decode(source, width, height, options);
            }
            default: {
                // Stream input is converted through ByteBufferUtils before the ImageDecoder source
                // is built.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream) input));
                return ImageDecoderHelper.decode(source, width, height, options);
            }
        }
    }

    @Override
    public final boolean handles(Object input, Options options) throws IOException {
        ImageHeaderParser$ImageType imageType;
        switch (sourceType) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) input;
                // A null buffer counts as UNKNOWN, so handles returns false instead of throwing.
                if (buffer == null) {
                    imageType = ImageHeaderParser$ImageType.UNKNOWN;
                } else {
                    imageType = ImageTypeUtils.getTypeFromBuffer((List) this.decoder.primary, new BufferReader(buffer, 1));
                }
                return imageType == ImageHeaderParser$ImageType.ANIMATED_WEBP;
            default:
                InputStream stream = (InputStream) input;
                // Stream type detection goes through the helper's array pool, unlike the buffer
                // path.
                return ImageTypeUtils.getTypeFromStream((ArrayBufferPool) this.decoder.arrayPool, stream, (List) this.decoder.primary) == ImageHeaderParser$ImageType.ANIMATED_WEBP;
        }
    }
}
