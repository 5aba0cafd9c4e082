/*
 * Starts downloading the file for one theme row when its download button is tapped. It swaps the
 * row's button for a progress view and writes timeouts, user agent, connection and journal into
 * the shared download components. It then builds a request whose listeners drive the row's
 * indicator and derives the request id from an MD5 of the request's url, directory and file name.
 * Finally it registers the request in the shared queue's map and submits it to the download
 * executor. The queue's request map and sequence counter are state it shares with the download
 * task.
 */
package app.recycler;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.animation.LottieCache;
import app.compat.AppHelper;
import app.compat.MultiActionHandler;
import app.download.DownloadComponents;
import app.download.DownloadRequestQueue;
import app.download.DownloadTask;
import app.download.client.DownloadConnection;
import app.download.executor.DownloadExecutor;
import app.download.init.InitTask;
import app.download.request.DownloadRequest;
import app.download.request.DownloadRequestParams;
import app.model.VideoItem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DownloadClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final DownloadViewHolder holder;
    public final int position;
    public final String url;
    public final String fileName;

    public DownloadClickListener(ThemeAdapter adapter, DownloadViewHolder holder, int position, String url, String fileName) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        final DownloadViewHolder viewHolder = this.holder;
        // The download button area is hidden and the progress area is shown.
        viewHolder.downloadLayout.setVisibility(View.GONE);
        viewHolder.progressLayout.setVisibility(View.VISIBLE);
        Context context = adapter.context;
        DownloadConnection connection = new DownloadConnection();
        DownloadComponents provider = DownloadComponents.INSTANCE;
        // These settings go on the shared DownloadComponents singleton, so every tap writes them
        // again before the request is built.
        provider.readTimeout = 20000;
        provider.connectTimeout = 20000;
        provider.userAgent = "PRDownloader";
        provider.connection = connection;
        provider.journal = new AppHelper(context, 25);
        // InitTask runs on the background executor, and nothing here waits for it before the
        // request is submitted below.
        DownloadExecutor.getInstance().executors.backgroundExecutor.execute(new InitTask());

        DownloadRequestQueue.getInstance();

        String videoUrl = ((VideoItem) adapter.items.get(position)).imageUrl;
        // The item's imageUrl is passed first, followed by this listener's url and fileName.
        DownloadRequestParams params = new DownloadRequestParams(videoUrl, this.url, this.fileName);
        DownloadRequest request = new DownloadRequest(params);
        request.startListener = new MultiActionHandler(adapter, 17);
        request.pauseListener = new LottieCache(adapter, 18);
        // One ListenerPair instance is created for progress and another for completion, and both
        // update this row's holder.
        request.progressListener = new ListenerPair(adapter, viewHolder);
        request.downloadListener = new ListenerPair(adapter, viewHolder);
        // The download id is the hash code of the hex MD5 of the joined request parts
        StringBuilder sb = new StringBuilder();
        sb.append(request.url);
        sb.append(File.separator);
        sb.append(request.dirPath);
        sb.append(File.separator);
        sb.append(request.fileName);
        String str = sb.toString();
        byte[] hashBytes;
        try {
            hashBytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte is masked to the range 0–255 and written as two hex digits. A byte of 10 gives
        // "0a" because values under 16 get a leading zero, so the 16-byte MD5 yields 32
        // characters.
        StringBuilder sb2 = new StringBuilder(hashBytes.length * 2);
        for (byte b : hashBytes) {
            int i = b & 255;
            if (i < 16) {
                sb2.append("0");
            }
            sb2.append(Integer.toHexString(i));
        }
        // The same url, directory and file name always give the same id, so a repeated tap uses
        // the same key and replaces the earlier entry in the request map.
        request.id = sb2.toString().hashCode();
        DownloadRequestQueue manager = DownloadRequestQueue.getInstance();
        manager.requestMap.put(request.id, request);
        // The status is set to 1, and a sequence number is taken from the queue's atomic counter,
        // before the task is submitted.
        request.status = 1;
        request.sequenceNumber = manager.sequenceCounter.incrementAndGet();
        DownloadExecutor.getInstance().executors.downloadExecutor.submit(new DownloadTask(request));
        int id = request.id;
        DownloadRequest downloadRequest = DownloadRequestQueue.getInstance().requestMap.get(id);
        // The request is looked up again by its id. If it is no longer in the map, 7 is passed to
        // the status-name lookup instead.
        Log.e("status", util.ValueUtils.getStateName(downloadRequest != null ? downloadRequest.status : 7));
    }
}
