// Stand-in for Glide's image-type reader, under the shrunk name the app uses.
package h4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface c_2 {
    ImageHeaderParser.ImageType d(f_2 parser) throws IOException;
}
