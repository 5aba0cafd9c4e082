// Stand-in for ExoPlayer's Util (SDK level, empty array, floor binary search), under the shrunk name the app uses.
package app.ads3;

import android.os.Build;

import java.util.Arrays;

public final class BuildVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private BuildVersion() {
    }

    /**
     * Index of the last entry below the value (or equal to it when inclusive), never below 0. Among
     * equal entries an inclusive search gives the first of them.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        // Always clamps to 0, as ExoPlayer does only when stayInBounds is true.
        return Math.max(0, index);
    }
}
