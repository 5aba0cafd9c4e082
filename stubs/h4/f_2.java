// Stand-in for Glide's ImageHeaderParser, under the shrunk name the app uses: d reads the image type.
package h4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface f_2 {
    ImageHeaderParser.ImageType d(InputStream is) throws IOException;
}
