// Stand-in for Glide's image-header byte reader, under the shrunk name the app uses: h reads one
// unsigned byte, n an unsigned big-endian short, o up to length bytes, skip skips bytes.
package r4;

import java.io.IOException;

public interface k_2 {
    short h() throws IOException;

    int n() throws IOException;

    int o(int length, byte[] bytes) throws IOException;

    long skip(long count) throws IOException;
}
