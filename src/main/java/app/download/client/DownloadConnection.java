/*
 * Opens the network connection for one request, applying the engine's timeouts and User-Agent from
 * DownloadComponents, and reports the HTTP response code. connect must run before getResponseCode,
 * since urlConnection is null until then. resolveRedirects calls connect once per followed
 * redirect, each time on a new instance.
 */
package app.download.client;

import app.download.DownloadComponents;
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
public final class DownloadConnection {
    public URLConnection urlConnection;

    /**
     * The timeouts (ms) and the User-Agent come from DownloadComponents.
     */
    public void connect(DownloadRequest request) throws IOException {
        final DownloadComponents provider = DownloadComponents.INSTANCE;
        // openConnection does not contact the server yet; timeouts and headers must be set before
        // connect below.
        this.urlConnection = new URL(request.url).openConnection();
        this.urlConnection.setReadTimeout(provider.readTimeout);
        this.urlConnection.setConnectTimeout(provider.connectTimeout);
        // With nothing downloaded this is "bytes=0-", the whole file; after 1024 bytes it is
        // "bytes=1024-", the rest.
        this.urlConnection.addRequestProperty("Range", "bytes=" + request.downloadedBytes + "-");
        this.urlConnection.addRequestProperty("User-Agent", provider.userAgent);
        // Reading the response code later sends the request if connect has not, but connecting
        // here surfaces connection failures as IOException now.
        this.urlConnection.connect();
    }

    /**
     * 0 for a connection that is not HTTP.
     */
    public int getResponseCode() throws IOException {
        if (this.urlConnection instanceof HttpURLConnection) {
            return ((HttpURLConnection) this.urlConnection).getResponseCode();
        }
        // A non-HTTP url, such as a file: url, returns 0, which is no redirect code, so
        // resolveRedirects returns at once.
        return 0;
    }
}
