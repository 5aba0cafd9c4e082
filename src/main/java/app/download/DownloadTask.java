/*
 * Runs one download. It restores progress from the journal when the temp file survives, connects
 * and follows redirects, and checks the response. It then streams the body into the temp file in
 * 4096-byte chunks and renames the file to its final name at end of stream. request.status is
 * reread between steps and after every chunk, so another thread can stop the run by setting 5 or
 * 3. closeStreams runs in finally, and afterwards at most one outcome is reported.
 */
package app.download;

import app.download.request.DownloadRequest;



import app.download.executor.DownloadExecutor;

import app.download.journal.DownloadInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URLConnection;


public final class DownloadTask implements Runnable
{
    public final DownloadRequest request;
    public final int attempts;
    
    public DownloadTask(final DownloadRequest request) {
        this.request = request;
        this.attempts = request.attempts;
    }
    
    @Override
    public final void run() {
        final DownloadRequest request = this.request;
        request.status = 2;
        final DownloadSession downloadSession = new DownloadSession(request);
        final String fileName = request.fileName;
        final String dirPath = request.dirPath;
        DownloadError result = null;
        boolean completed = false;
        boolean paused = false;
        boolean cancel = false;
        try {
            download: {
                if (request.progressListener != null) {
                    downloadSession.listener = new ProgressHandler(request.progressListener);
                }
                final String path = dirPath + File.separator + fileName;
                downloadSession.tempPath = path + ".temp";
                final File file = new File(downloadSession.tempPath);
                DownloadInfo info = downloadSession.loadEntry();
                final DownloadComponents components = DownloadComponents.INSTANCE;
                // A journal entry is trusted only if its temp file still exists. Otherwise the
                // entry is removed and both counts restart at zero, since there would be no data
                // to resume after.
                if (info != null) {
                    if (file.exists()) {
                        request.totalBytes = info.totalBytes;
                        request.downloadedBytes = info.downloadedBytes;
                    }
                    else {
                        components.getJournal().remove(request.id);
                        request.downloadedBytes = 0L;
                        request.totalBytes = 0L;
                        info = null;
                    }
                }
                (downloadSession.connection = components.newConnection()).connect(request);
                // status 5 ends the download without a callback, status 3 ends it as paused
                int status = request.status;
                if (status == 5) {
                    cancel = true;
                    break download;
                }
                if (status == 3) {
                    paused = true;
                    break download;
                }
                // resolveRedirects may return a different connection, so the field is replaced
                // before the response code and ETag are read from it.
                downloadSession.responseCode = (downloadSession.connection = DownloadUtils.resolveRedirects(downloadSession.connection, request)).getResponseCode();
                downloadSession.etag = downloadSession.connection.urlConnection.getHeaderField("ETag");
                // When revalidate restarted the download, the journal entry is already removed, so
                // info is cleared; a 206 reply then saves a fresh entry below.
                if (downloadSession.revalidate(info)) {
                    info = null;
                }
                final int responseCode = downloadSession.responseCode;
                // Any code outside 200–299 becomes a DownloadError carrying the response headers.
                // The error body is read and discarded first.
                if (responseCode < 200 || responseCode >= 300) {
                    result = new DownloadError();
                    final URLConnection urlConnection = downloadSession.connection.urlConnection;
                    DownloadSession.drain(urlConnection instanceof HttpURLConnection ? ((HttpURLConnection) urlConnection).getErrorStream() : null);
                    result.headerFields = downloadSession.connection.urlConnection.getHeaderFields();
                    break download;
                }
                // Only 206 counts as resuming. Any other 2xx starts from byte 0, so an old temp
                // file is deleted.
                downloadSession.resumed = (responseCode == 206);
                downloadSession.totalLength = request.totalBytes;
                if (!downloadSession.resumed) {
                    downloadSession.deleteTemp();
                }
                // A totalBytes of zero means no size came from the journal, so Content-Length is
                // used. A missing header makes parseLong(null) throw and leaves -1; the header
                // "1048576" sets both totals to 1048576.
                if (downloadSession.totalLength == 0L) {
                    final String headerField = downloadSession.connection.urlConnection.getHeaderField("Content-Length");
                    long length = -1L;
                    try {
                        length = Long.parseLong(headerField);
                    }
                    catch (NumberFormatException ex) {
                    }
                    downloadSession.totalLength = length;
                    request.totalBytes = length;
                }
                // A resumed response with no journal entry gets one now, so later syncs have an
                // entry to update.
                if (downloadSession.resumed && info == null) {
                    downloadSession.saveEntry();
                }
                status = request.status;
                if (status == 5) {
                    cancel = true;
                    break download;
                }
                if (status == 3) {
                    paused = true;
                    break download;
                }
                request.deliverStartEvent();
                downloadSession.inputStream = downloadSession.connection.urlConnection.getInputStream();
                final byte[] array = new byte[4096];
                final boolean exists = file.exists();
                // Missing parent directories are created first; if mkdirs fails, the file is not
                // created here.
                if (!exists) {
                    if (file.getParentFile() != null && !file.getParentFile().exists()) {
                        if (file.getParentFile().mkdirs()) {
                            file.createNewFile();
                        }
                    }
                    else {
                        file.createNewFile();
                    }
                }
                final FileOutput output = downloadSession.output = new FileOutput(file);
                // On resume, the random-access file is positioned at the stored downloadedBytes
                // offset. With zero bytes there is no seek.
                if (downloadSession.resumed) {
                    final long downloadedBytes = request.downloadedBytes;
                    if (downloadedBytes != 0L) {
                        ((RandomAccessFile) output.randomAccessFile).seek(downloadedBytes);
                    }
                }
                status = request.status;
                if (status == 5) {
                    cancel = true;
                    break download;
                }
                if (status == 3) {
                    paused = true;
                    break download;
                }
                while (true) {
                    final int read = downloadSession.inputStream.read(array, 0, 4096);
                    // End of stream renames the temp file to the final path. For a resumed
                    // download it also removes the journal entry, since there is nothing left to
                    // resume.
                    if (read == -1) {
                        DownloadUtils.renameFile(downloadSession.tempPath, dirPath + File.separator + fileName);
                        if (downloadSession.resumed) {
                            components.getJournal().remove(downloadSession.request.id);
                        }
                        completed = true;
                        break download;
                    }
                    ((BufferedOutputStream) downloadSession.output.bufferedOutputStream).write(array, 0, read);
                    // The count is increased after the bytes enter the buffer, then progress is
                    // posted and a sync may run before status is checked again.
                    request.downloadedBytes += read;
                    downloadSession.notifyProgress();
                    downloadSession.syncIfNeeded(downloadSession.output);
                    status = request.status;
                    if (status == 5) {
                        cancel = true;
                        break download;
                    }
                    // A pause syncs first so the journal offset matches the bytes on disk. A
                    // cancel skips this sync.
                    if (status == 3) {
                        downloadSession.syncFile(downloadSession.output);
                        paused = true;
                        break download;
                    }
                }
            }
        }
        catch (IOException | IllegalAccessException ex) {
            // On an I/O failure, a non-resumable temp file is deleted, while a resumable one is
            // kept along with its journal entry.
            if (!downloadSession.resumed) {
                downloadSession.deleteTemp();
            }
            result = new DownloadError();
        }
        finally {
            downloadSession.closeStreams(downloadSession.output);
        }
        // The outcome flags are checked in order, and at most one callback is sent. A status set
        // to 5 after the loop still suppresses the success and pause callbacks.
        if (completed) {
            if (request.status != 5) {
                request.status = 4;
                DownloadExecutor.getInstance().executors.callbackExecutor.execute(new DeliveryTask(request, 0));
            }
        }
        else if (paused) {
            if (request.status != 5) {
                DownloadExecutor.getInstance().executors.callbackExecutor.execute(new DeliveryTask(request, 2));
            }
        }
        else if (result != null) {
            request.deliverError(result);
        }
        else if (!cancel) {
            request.deliverError(new DownloadError());
        }
    }
}
