/*
 * A plain holder whose fields match the table's columns one for one; nothing checks them, so any
 * field may be null or zero.
 */
package app.download.journal;

/**
 * One journal record of a resumable download (a row of the prdownloader table).
 */
public final class DownloadInfo {
    public int id;
    public String url;
    public String etag;
    public String dirPath;
    public String fileName;
    public long totalBytes;
    public long downloadedBytes;
    public long lastModifiedAt;
}
