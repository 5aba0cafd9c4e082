/*
 * Static helpers used around a download's connection and file. renameFile finishes a download by
 * moving its temp file to the final path; resolveRedirects turns the first connection into the one
 * that actually serves the file, updating the request's url along the way.
 */
package app.download;

import app.download.client.DownloadConnection;
import app.download.request.DownloadRequest;

import java.io.File;
import java.io.IOException;

/**
 * File and connection helpers of the download engine.
 */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /**
     * Moves the finished temp file to its final name, replacing a file already there. The temp
     * file is gone afterwards even when the move fails.
     */
    public static void renameFile(String oldPath, String newPath) throws IOException {
        final File oldFile = new File(oldPath);
        try {
            final File newFile = new File(newPath);
            // An existing target is removed first because renameTo may not replace a file; a
            // target that cannot be deleted stops the move.
            if (newFile.exists() && !newFile.delete()) {
                throw new IOException("Deletion Failed");
            }
            // renameTo returns false instead of throwing, for example when the paths are on
            // different file systems, so the result is checked.
            if (!oldFile.renameTo(newFile)) {
                throw new IOException("Rename Failed");
            }
        } finally {
            if (oldFile.exists()) {
                oldFile.delete();
            }
        }
    }

    /**
     * Follows redirects (300-303, 307, 308) to their Location, at most 10, each on a new
     * connection; the request's url becomes the last location. Returns the connection that
     * answered otherwise.
     */
    public static DownloadConnection resolveRedirects(DownloadConnection connection, DownloadRequest request) throws IOException, IllegalAccessException {
        int redirects = 0;
        int code = connection.getResponseCode();
        // The Location header is read for every answer, but only used while the code is a
        // redirect.
        String location = connection.urlConnection.getHeaderField("Location");
        // The loop ends on any non-redirect code, such as 200 for a full answer or 206 for a
        // resumed one.
        while (code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308) {
            if (location == null) {
                // A redirect without Location cannot be followed, so it fails instead of looping
                // on the same url.
                throw new IllegalAccessException("Location is null");
            }
            // Updating request.url lets connect reach the new location and leaves the final
            // address on the request for later use.
            request.url = location;
            connection = DownloadComponents.INSTANCE.newConnection();
            // The new connection again asks from request.downloadedBytes on, so a redirected
            // resume keeps its range.
            connection.connect(request);
            code = connection.getResponseCode();
            location = connection.urlConnection.getHeaderField("Location");
            redirects++;
            if (redirects >= 10) {
                throw new IllegalAccessException("Max redirection done");
            }
        }
        return connection;
    }
}
