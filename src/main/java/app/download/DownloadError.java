/*
 * Describes why a download failed.
 */
package app.download;

import java.util.List;
import java.util.Map;

/**
 * A failed download. headerFields holds the server's response headers when it answered with a
 * non-2xx code, and is null for a connection or file failure.
 */
public final class DownloadError {
    /**
     * Null unless set by the code that reports the failure.
     */
    public Map<String, List<String>> headerFields;
}
