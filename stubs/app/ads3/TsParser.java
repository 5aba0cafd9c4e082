// Stand-in for ExoPlayer's TsExtractor state read by the PAT reader, under the shrunk name the app uses.
package app.ads3;

import android.util.SparseArray;

public final class TsParser {
    /** Payload readers by PID. */
    public final SparseArray<Object> readers = new SparseArray<>();
    public int pmtCount;
}
