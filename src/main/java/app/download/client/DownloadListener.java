package app.download.client;

import app.download.CacheProvider;
import app.download.request.DownloadRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The engine's HTTP client: one connection to a request's url, asking for the bytes from
 * request.downloadedBytes on, so a server that supports ranges answers 206 and the download
 * resumes.
 */
public final class DownloadListener {
    public URLConnection urlConnection;

    /**
     * CacheProvider.maxSize is the read timeout, version the connect timeout (ms) and cacheDir the
     * User-Agent.
     */
    public void connect(DownloadRequest request) throws IOException {
        final CacheProvider provider = CacheProvider.INSTANCE;
        this.urlConnection = new URL(request.url).openConnection();
        this.urlConnection.setReadTimeout(provider.maxSize);
        this.urlConnection.setConnectTimeout(provider.version);
        this.urlConnection.addRequestProperty("Range", "bytes=" + request.downloadedBytes + "-");
        this.urlConnection.addRequestProperty("User-Agent", provider.cacheDir);
        this.urlConnection.connect();
    }

    /**
     * 0 for a connection that is not HTTP.
     */
    public int getResponseCode() throws IOException {
        if (this.urlConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) this.urlConnection).getResponseCode();
        }
        return 0;
    }
}
