// Stand-in for Glide's Encoder, under the shrunk name the app uses: e writes the data into the file.
package h4;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface i_2 {
    boolean e(Object data, File file, Options options);
}
