// Stand-in for Lottie's MiscUtils shared scratch point, under the shrunk name the code uses.
package d3;

import android.graphics.PointF;

public final class PointUtils {
    public static final PointF point = new PointF();

    private PointUtils() {
    }
}
