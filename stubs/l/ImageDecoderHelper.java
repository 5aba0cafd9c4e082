// Stand-in for Glide's animated-image decoder helper (which also serves as the GIF bitmap
// provider), under the shrunk name the code uses. primary holds the header parsers or the bitmap
// pool, arrayPool the array pool.
package l;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import imagedecode.DrawableResourceWrapper;

public final class ImageDecoderHelper {
    public Object primary;
    public Object arrayPool;

    // Decodes the source to a drawable, scaled to width x height when both are given.
    public static Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new DrawableResourceWrapper(drawable, 0);
    }
}
