/*
 * Process-wide registry of pending download requests.
 */
package app.download;

import app.download.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The requests not yet finished, by id, and the counter that numbers them in order of submission.
 */
public final class DownloadRequestQueue {
    private static DownloadRequestQueue instance;

    /**
     * A concurrent map because requests are added from one thread and removed by DeliveryTask on
     * the main thread.
     */
    public final Map<Integer, DownloadRequest> requestMap = new ConcurrentHashMap<>();
    /**
     * Atomic increments give each request a distinct number even when submitted from several
     * threads at once.
     */
    public final AtomicInteger sequenceCounter = new AtomicInteger();

    /**
     * synchronized keeps two first callers from creating two queues.
     */
    public static synchronized DownloadRequestQueue getInstance() {
        if (instance == null) {
            instance = new DownloadRequestQueue();
        }
        return instance;
    }
}
