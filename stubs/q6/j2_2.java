// Stand-in for Google Mobile Ads' MediaContent, under the shrunk name the app uses.
package q6;

import android.os.IInterface;

public final class j2_2 {
    public j2_2(IInterface content) {
    }
}
