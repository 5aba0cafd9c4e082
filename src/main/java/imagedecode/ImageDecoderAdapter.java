/*
 * Glide decoder that accepts only animated WebP data and decodes it with the platform
 * ImageDecoder. sourceType picks whether the input is a ByteBuffer or an InputStream; handles
 * sniffs the header with the helper's parser list, and decode builds an ImageDecoder source and
 * hands it to ImageDecoderHelper.decode.
 */
package imagedecode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import l.ImageDecoderHelper;

public final class ImageDecoderAdapter implements ResourceDecoder {
    // 0: ByteBuffer input, otherwise InputStream input
    public final int sourceType;
    /**
     * Supplies the header parser list (primary) and the array pool used for header sniffing.
     */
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
                // The requested width, height and options are passed through unchanged to the
                // shared static decode routine.
                return ImageDecoderHelper.decode(source, width, height, options);
            }
            default: {
                // Stream input is converted through ByteBufferUtil before the ImageDecoder source
                // is built.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) input));
                return ImageDecoderHelper.decode(source, width, height, options);
            }
        }
    }

    @Override
    public final boolean handles(Object input, Options options) throws IOException {
        ImageHeaderParser.ImageType imageType;
        switch (sourceType) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) input;
                // A null buffer counts as UNKNOWN, so handles returns false instead of parsing.
                if (buffer == null) {
                    imageType = ImageHeaderParser.ImageType.UNKNOWN;
                } else {
                    imageType = ImageHeaderParserUtils.getType((List) this.decoder.primary, buffer);
                }
                return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                InputStream stream = (InputStream) input;
                // Stream sniffing borrows temporary buffers from the helper's array pool, and
                // unlike the buffer branch it does not check for null input.
                return ImageHeaderParserUtils.getType((List) this.decoder.primary, stream, (ArrayPool) this.decoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
