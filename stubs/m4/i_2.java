// Stand-in for Glide's poolable digest holder, under the shrunk name the app uses.
package m4;

import java.security.MessageDigest;

public final class i_2 {
    public i_2(MessageDigest messageDigest) {
    }
}
