/*
 * An immutable bundle of the three values DownloadRequest copies in its constructor; nulls are not
 * checked here.
 */
package app.download.request;

/**
 * What a download is asked for: the file at url, saved as dirPath/fileName.
 */
public final class DownloadRequestParams {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequestParams(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
