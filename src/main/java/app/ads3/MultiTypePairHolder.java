/*
 * Holds two untyped slots and an int tag, and implements many unrelated callback interfaces:
 * media-load event forwarding, codec creation, track evaluation, task-queue completion and AES key
 * parameters. Each constructor fixes the tag and what the slots hold, and the methods cast the
 * slots back. The load-event callbacks resolve the period through resolveMediaPeriod and post a
 * task to the handler held by the dispatcher in secondary. setKeySize must succeed before
 * buildKey, and createSelector needs a holder built with the Context constructor.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Trace;
import android.util.Pair;
import android.util.SparseArray;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

/**
 * One holder type serves many callbacks. The tag records which constructor filled primary and
 * secondary, and each method casts them to the types it needs. A method called on a holder built
 * for another use throws ClassCastException.
 */
public final class MultiTypePairHolder implements TaskCallback, KeyBuilder, Notifiable, SelectorFactory, MediaEventListener, CodecFactory, ListenerEvent, IterationEvent, TrackInfoFactory {
    /**
     * The type depends on the tag: for example, the application Context for tag 6, a
     * CallbackThreadSupplier for tag 17, or the boxed key size for tag 5.
     */
    public Object primary;
    /**
     * Holds a SelectionConfig for tag 6, a QueueingThreadSupplier for tag 17, a KeyVariant for tag
     * 5, or a CallbackHost for tag 3.
     */
    public Object secondary;

    /**
     * Fixed at construction. The constructors here set 3, 4, 5, 6, 10 and 17, and the remaining
     * values come from the two general constructors.
     */
    public final int tag;

    /**
     * Leaves both slots null under tag 4.
     */
    public MultiTypePairHolder() {
        this.tag = 4;
    }

    /**
     * The caller chooses the tag, and both slots are stored as given.
     */
    public MultiTypePairHolder(Object primary, int tag, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Argument order differs from the other three-argument constructor: secondary comes first
     * here.
     */
    public MultiTypePairHolder(Object secondary, Object primary, int tag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tag = tag;
    }

    @Override
    public final void notifyListener() {
        // Sends the data as a binder in transaction code 1 to the holder's listener.
        final NativeAdHolder holder = (NativeAdHolder) this.primary;
        final NativeAdData data = (NativeAdData) this.secondary;
        // holder.listener must be a ListenerProxy or the cast throws; the parcel comes from the
        // same proxy that sends it.
        BinderProxy proxy = (ListenerProxy) (RemoteListener) holder.listener;
        Parcel parcel = proxy.obtainRequest();
        ParcelHelper.writeBinder(parcel, data);
        proxy.sendRequest(parcel, 1);
    }

    /**
     * Tag 17 holds per-track-type thread suppliers, which createCodec reads.
     */
    public MultiTypePairHolder(int trackType) {
        this.tag = 17;
        // Both suppliers keep the same trackType, which createCodec puts into its two thread
        // names.
        CallbackThreadSupplier callbackSupplier = new CallbackThreadSupplier(trackType);
        QueueingThreadSupplier queueingSupplier = new QueueingThreadSupplier(trackType);
        this.primary = callbackSupplier;
        this.secondary = queueingSupplier;
    }

    /**
     * Tag 10 stores the event source in primary and the flags in secondary.
     */
    public MultiTypePairHolder(EventSource eventStore, EventFlags flagStore) {
        this.primary = eventStore;
        this.secondary = flagStore;
        this.tag = 10;
    }

    public MultiTypePairHolder(Object value) {

        // The argument is ignored. The variant starts as the default, and the key size stays unset
        // until setKeySize.
        this.secondary = KeyVariant.DEFAULT;
        this.primary = null;
        this.tag = 5;

    }

    /**
     * Tag 3 keeps only the host, so primary stays null and registerCallback reads secondary alone.
     */
    public MultiTypePairHolder(CallbackHost callback) {

        this.secondary = callback;
        this.tag = 3;

    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        // Events for periods this holder does not know are dropped without posting.
        Pair pair = resolveMediaPeriod(periodId);
        if (pair != null) {
            final EventDispatcher dispatcher = ((EventDispatcher) secondary);
            // Kind 0 marks a load start. The task carries the resolved pair, and windowIndex is
            // not passed on.
            final LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 0);
            ((HandlerWrapper) dispatcher.handler).post(task);

        }
    }

    @Override
    public final void onMediaDataChanged(int windowIndex, PeriodId periodId, MediaData mediaData) {
        Pair pair = resolveMediaPeriod(periodId);
        if (pair != null) {
            final EventDispatcher dispatcher = ((EventDispatcher) secondary);
            // The DispatchTask with 10 carries the media-data change for the resolved pair.
            final DispatchTask task = new DispatchTask(this, pair, mediaData, 10);
            ((HandlerWrapper) dispatcher.handler).post(task);

        }
    }

    /** Maps a period id onto this holder's uid; null if the holder does not know the period. */
    public final Pair resolveMediaPeriod(PeriodId periodId) {
        // A null periodId is not rejected; it yields the index offset paired with a null period.
        PeriodId resolved = null;
        if (periodId != null) {
            SourceHolder listStore = (SourceHolder) primary;

            // For example, with stored periods of sequence 3 and 7 and an incoming period of
            // sequence 7, the loop stops at index 1 and the uid becomes the pair (holder uid,
            // incoming uid). An incoming sequence of 5 finds nothing, and the method returns null.
            for (int i = 0; i < listStore.periodIds.size(); i++) {
                PeriodId candidate = (PeriodId) listStore.periodIds.get(i);
                // Periods match by sequence alone, and the first match wins.
                if (candidate.sequence == periodId.sequence) {
                    // The new uid pairs the holder's uid with the incoming uid.
                    resolved = periodId.withUid(Pair.create(listStore.uid, periodId.uid));
                    break;
                }
            }
            if (resolved == null) {
                return null;
            }
        }
        // The first element is the SourceHolder's indexOffset, which the posted tasks receive as
        // part of the pair.
        return Pair.create(((SourceHolder) primary).indexOffset, resolved);
    }

    @Override
    public final TrackChooser createSelector() {
        // secondary must be the SelectionConfig made by the Context constructor (tag 6).
        SelectionConfig config = ((SelectionConfig) (SelectorFactory) secondary);
        // The null first argument and the false flag are fixed; only the two bounds and the time
        // source come from the config.
        SelectionFactoryParams factoryParams = new SelectionFactoryParams(null, config.lowerBound, config.upperBound, false, config.timeSource);
        // primary holds the application context stored by the Context constructor.
        return new DefaultTrackChooser((Context) primary, factoryParams);
    }

    public final AsyncCodecAdapter createCodec(CodecConfig e) throws IOException {
        // The codec is created by its name from codecInfo, and the same name labels the trace
        // section.
        String a = e.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;

        // On failure, whatever was created is released and the error rethrown. If the adapter
        // exists it is released, otherwise the raw codec.
        try {
            String value = "createCodec:" + a;
            Trace.beginSection(value);
            codec = MediaCodec.createByCodecName(a);
            // Each adapter gets its own callback and queueing threads, named by track type.
            HandlerThread multi = new HandlerThread(AsyncCodecAdapter.threadName(((CallbackThreadSupplier) (ThreadSupplier) primary).trackType, "ExoPlayer:MediaCodecAsyncAdapter:"));
            HandlerThread multiX = new HandlerThread(AsyncCodecAdapter.threadName(((QueueingThreadSupplier) (ThreadSupplier) secondary).trackType, "ExoPlayer:MediaCodecQueueingThread:"));
            adapter = new AsyncCodecAdapter(codec, multi, multiX);
            Trace.endSection();
            // Configuration runs after endSection with the format and the output surface; a
            // failure here also goes through the release path below.
            AsyncCodecAdapter.configure(adapter, e.format, e.surface);
            return adapter;
        } catch (Exception error) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            // The caller sees the original exception after the cleanup.
            throw error;
        }
    }

    @Override
    public final FrozenList evaluateTracks(int groupIndex, FormatGroup group, int[] supports) {
        FormatOrder formatOrder = SelectorConstants.formatOrder;

        ViewportParams params = (ViewportParams) primary;
        // secondary is an int array indexed by groupIndex, so a groupIndex past its end throws.
        int rendererSupport = ((int[]) secondary)[groupIndex];
        int viewportWidth = params.viewportWidth;
        int viewportHeight;
        int maxPixels;
        // If either viewport dimension is MAX_VALUE there is no limit, and the track counts as
        // within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            int best = Integer.MAX_VALUE;
            TrackFormat format = group.formats[0];
            int width = format.width;
            if (width > 0) {
                int height = format.height;
                if (height > 0) {
                    int maxHeight;
                    int maxWidth;
                    // Swap the viewport when the video and the viewport have different orientations
                    if (params.orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        maxHeight = viewportWidth;
                        maxWidth = viewportHeight;
                    } else {
                        maxWidth = viewportWidth;
                        maxHeight = viewportHeight;
                    }
                    // Fits the video into the viewport keeping its aspect ratio and rounding up.
                    // For example, video 1920x800 in 1280x720 gives 1382400 against 1024000, so
                    // the width is bound and the size is (1280, 534).
                    int scaledWidth = width * maxHeight;
                    int scaledHeight = height * maxWidth;
                    Point size;
                    if (scaledWidth >= scaledHeight) {
                        size = new Point(maxWidth, (scaledHeight + width - 1) / width);
                    } else {
                        size = new Point((scaledWidth + height - 1) / height, maxHeight);
                    }
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // The format must reach 98% of the fitted size in both dimensions. For (1280,
                    // 534) that is 1254x523, so 1920x800 passes and sets the limit to 1536000
                    // pixels.
                    if (formatWidth >= (int) (size.x * 0.98F) && height >= (int) (size.y * 0.98F) && pixels < best) {
                        best = pixels;
                    }
                }
            }
            // If the format fails the check, best stays MAX_VALUE, which means no limit.
            maxPixels = best;
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        Object[] objArr = new Object[4];
        int count = 0;
        int pixelCount = group.formats[0].pixelCount();
        // An unknown pixel count of -1 counts as outside the viewport whenever a limit exists.
        boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
        // Only the first format and the first support value are evaluated, so the result holds one
        // entry.
        VideoTrackInfo info = new VideoTrackInfo(groupIndex, group, params, supports[0], withinViewport);
        int newCount = count + 1;
        int length = objArr.length;
        // With four slots and one entry, this copy is not reached.
        if (length < newCount) {
            objArr = Arrays.copyOf(objArr, CapacityUtils.expandedCapacity(length, newCount));
        }
        objArr[count] = info;
        count = newCount;
        // Only the first count slots form the list.
        return FrozenListFactory.fromArray(count, objArr);
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled) {
        Pair pair = resolveMediaPeriod(periodId);
        if (pair != null) {
            final EventDispatcher dispatcher = ((EventDispatcher) secondary);
            // The error and the canceled flag travel with the task, so the handler side receives
            // both.
            final LoadErrorTask task = new LoadErrorTask(this, pair, loadInfo, mediaData, error, wasCanceled, 0);
            ((HandlerWrapper) dispatcher.handler).post(task);

        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        Pair pair = resolveMediaPeriod(periodId);
        if (pair != null) {
            final EventDispatcher dispatcher = ((EventDispatcher) secondary);
            // Kind 1 marks completion, while start uses 0 and cancel uses 2.
            final LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 1);
            ((HandlerWrapper) dispatcher.handler).post(task);

        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        Pair pair = resolveMediaPeriod(periodId);
        if (pair != null) {
            final EventDispatcher dispatcher = ((EventDispatcher) secondary);
            final LoadEventTask task = new LoadEventTask(this, pair, loadInfo, mediaData, 2);
            ((HandlerWrapper) dispatcher.handler).post(task);

        }
    }

    @Override
    public final void handleEvents(Object player, FlagSet times) {
        // primary must be the EventCollector and secondary the PlayerHandle; the player argument
        // is the listener to notify.
        EventCollector collector = (EventCollector) primary;
        PlayerHandle handle = (PlayerHandle) secondary;
        PlayerEventListener listener = (PlayerEventListener) player;
        SparseArray sparseArray = collector.eventTimes;

        // The flags are wrapped together with the collector's event times.
        listener.onEvents(handle, new EventSet(times, sparseArray));


    }

    @Override
    public final void onFailure(Throwable e) {
        // Unlike onSuccess, this path does not requeue the task and starts nothing new.
        TaskQueue queue = ((TaskQueue) secondary);
        // Clears the running task under the queue lock so another task can start.
        synchronized (queue) {
            ((TaskQueue) this.secondary).current = null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        TaskQueue queue = ((TaskQueue) secondary);
        synchronized (queue) {
            Object queueObject = this.secondary;
            ((TaskQueue) queueObject).current = null;
            // The whole update happens under the queue lock, so current is cleared and the task is
            // requeued before another thread can see only one of the two changes.
            QueuedTask task = (QueuedTask) this.primary;
            TaskQueue taskQueue = ((TaskQueue) queueObject);
            // The task goes back to the head of the pending queue. The next one starts only while
            // state is 1.
            taskQueue.pending.addFirst(task);
            if (((TaskQueue) this.secondary).state == 1) {
                ((TaskQueue) this.secondary).startNext();
            }
        }
    }

    public final void registerCallback() {
        // The runnable wraps this holder and is registered with the host held in secondary.
        final CallbackRunnable runnable = new CallbackRunnable(this);
        ((CallbackHost) this.secondary).register(runnable);
    }

    @Override
    public final void invoke(Object player) {
        // The tag picks the event. Only tags 2, 12 and 13 call the listener.
        switch (this.tag) {
            case 2: {
                // Tag 2 passes the PendingResult's source and value together with the Throwable
                // held in secondary.
                PendingResult result = (PendingResult) this.primary;
                ResultListener resultListener = (ResultListener) player;
                ResultSource source = (ResultSource) result.source;
                Throwable th = (Throwable) this.secondary;
                resultListener.onResult(source, result.value, th);
                return;
            }
            case 13: {
                PlayerEventListener listener = (PlayerEventListener) player;
                SizeInfo sizeInfo = (SizeInfo) this.secondary;
                // Tag 13 passes the SizeInfo held in secondary.
                listener.onSizeChanged(sizeInfo);
                int width = sizeInfo.width;
                return;
            }
            // Tags 9, 10, 14, 15 and any unlisted tag only cast the player, so a wrong type still
            // throws but no listener method runs.
            case 10: {
                PlayerEventListener listener = (PlayerEventListener) player;
                return;
            }
            case 15: {
                PlayerEventListener listener = (PlayerEventListener) player;
                return;
            }
            case 14: {
                PlayerEventListener listener = (PlayerEventListener) player;
                return;
            }
            // Tag 12 requires secondary to be the PlayerError.
            case 12:
                ((PlayerEventListener) player).onError((PlayerError) this.secondary);
                return;
            case 9: {
                PlayerEventListener listener = (PlayerEventListener) player;
                return;
            }
            default: {
                PlayerEventListener listener = (PlayerEventListener) player;
                return;
            }
        }
    }

    public MultiTypePairHolder(Context contextStore) {

        // Each holder gets its own new SelectionConfig, which createSelector reads.
        SelectionConfig filesStore3 = new SelectionConfig();
        // Keeps the application context so the holder does not retain the shorter-lived context it
        // was given.
        this.primary = contextStore.getApplicationContext();
        this.secondary = filesStore3;
        this.tag = 6;

    }

    /**
     * For example, setKeySize(24) throws, while setKeySize(32) stores 32 and replaces any earlier
     * size.
     */
    public final void setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
        // Only 16 or 32 bytes are accepted. Any other size throws and leaves the previous value
        // unchanged.
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySizeBytes));
        }
        // Stored boxed as an Integer, which buildKey casts back.
        this.primary = keySizeBytes;
    }

    public final AesKeyParams buildKey() throws GeneralSecurityException {
        // Under tag 5, primary starts null, so this cast yields null until a size is stored.
        Integer keySize = (Integer) primary;
        // Stays null until setKeySize succeeds.
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        // Only the single-argument Object constructor sets a default variant here.
        if ((KeyVariant) secondary == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        // Both checks have passed, so the params always receive a non-null size and variant.
        return new AesKeyParams(keySize, (KeyVariant) secondary);
    }
}
