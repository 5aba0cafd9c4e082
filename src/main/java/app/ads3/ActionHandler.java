/*
 * Combines many unrelated callback roles in one class, chosen by the type code each constructor
 * fixes, with target and data holding the objects that role needs. Each method casts those fields
 * to the types its role expects, so a method called on an instance built for another role throws
 * ClassCastException. The roles here include transport-stream program-table parsing,
 * program-stream seek searching, JSON event dispatch to a JavaScript bridge view, future and
 * mediation callbacks, flag preference reads and Base64 accumulation. Methods that switch on type,
 * such as onEvent, onFailure, release and toString, serve several roles.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbvi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.AdapterCallback;
import app.callbacks.ConnectionListener;
import app.concurrent.AdFuture;
import app.config.AdServiceRegistry;
import app.connection.ClientHolder;
import app.extractor.TimestampSearchResult;
import app.flags.FlagRegistry;
import app.futures.FutureUtils;
import app.logging.AppLog;
import app.mediation.LoadError;
import app.tasks.LaunchTask;
import app.tasks.TaskQueue;
import app.text.StringUtils;

public class ActionHandler implements Releasable, SectionConsumer, TimestampSeeker, ConnectionListener, AdapterCallback, PageLoadListener, ResultCallback, StreamSource, ServiceAction, ResultAware {

    /**
     * Role selector set once by the constructor; onEvent, onFailure, notifyReady, release and
     * toString branch on it.
     */
    public final int type;
    /**
     * Primary per-role object, such as a bridge view, future, handler, bit reader or stream; some
     * roles set it to null once they are done.
     */
    public Object target;
    /**
     * Secondary per-role object whose type also depends on type; constructors differ in which
     * argument they store here.
     */
    public Object data;

    /**
     * Role 10: data holds the config source and target starts as an empty HashMap.
     */
    public ActionHandler(ConfigSource d) {
        this.type = 10;
        this.data = d;
        this.target = new HashMap();
    }

    @Override
    public final void dispatchRequest() {
        try {
            ((ResultFuture) this.target).set((RemoteService) ((ServiceClient) ((ClientHolder) this.data).client).getService());
        } catch (DeadObjectException e) {
            ((ResultFuture) this.target).setException(e);
        }
    }

    @Override
    public final void onTracksChanged(TimestampAdjuster adjuster, OutputSink output, TrackIdSource idSource) {
    }

    @Override
    public final void parseSection(ParsableBytes section) {
        // Goes on only when the table id byte is 0 and the top bit of the next byte is set; any
        // other section is ignored.
        if (section.readUnsignedByte() == 0 && (section.readUnsignedByte() & 128) != 0) {
            // Skips six more header bytes so that the position lands on the first 4-byte entry.
            section.skipBytes(6);
            // The entry count is the remaining bytes divided by 4, rounded down; for example, 12
            // remaining bytes give 3 entries.
            int i = (section.limit - section.position) / 4;
            for (int i2 = 0; i2 < i; i2++) {
                BitReader bitReader = (BitReader) this.target;
                section.readBytes(bitReader.data, 0, 4);
                ((BitReader) this.target).setPosition(0);
                // Each entry is a 16-bit program number, 3 skipped bits and a 13-bit PID.
                int programNumber = ((BitReader) this.target).readBits(16);
                ((BitReader) this.target).skipBits(3);
                // Program number 0 gets no program map reader, so its 13 PID bits are skipped
                // unused.
                if (programNumber == 0) {
                    ((BitReader) this.target).skipBits(13);
                } else {
                    int pid = ((BitReader) this.target).readBits(13);
                    // A PID that is already present is left alone, so a repeated entry neither
                    // replaces its reader nor counts toward pmtCount twice.
                    if (((TsParser) this.data).readers.get(pid) == null) {
                        TsParser parser = (TsParser) this.data;
                        parser.readers.put(pid, new SectionReader(new ProgramMapReader(parser, pid)));
                        ((TsParser) this.data).pmtCount++;
                    }
                }
            }
            ((TsParser) this.data).readers.remove(0);
        }
    }

    /**
     * Builds an extractor through the loader's constructor, or returns null once the extension
     * class has been found missing. The AtomicBoolean in data is both the lock and a sticky
     * not-found flag: the first ClassNotFoundException sets it, and later calls skip the lookup.
     * Any other lookup failure is rethrown as RuntimeException without setting the flag, so it can
     * happen again on the next call.
     */
    public final Extractor createExtractor(Object... objArr) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.data)) {
            if (((AtomicBoolean) this.data).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLoader) this.target).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.data).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // Instantiation runs outside the lock with the caller's arguments; any failure here
        // becomes an IllegalStateException.
        try {
            return (Extractor) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Sends onScreenInfoChanged with the six values under fixed keys; a JSONException, such as the
     * one put raises for a NaN or infinite density, is logged and the event is dropped.
     */
    public final void sendScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            JSONObject put = new JSONObject().put("width", i).put("height", i2).put("maxSizeWidth", i3).put("maxSizeHeight", i4).put("density", (double) f).put("rotation", i5);
            ((JsBridgeView) this.target).dispatchEvent("onScreenInfoChanged", put);
        } catch (JSONException e) {
            AppLog.logError("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Sends onSizeChanged with position and size; JSON failures are logged, not thrown.
     */
    public final void sendSizeChange(int i, int i2, int i3, int i4) {
        try {
            JSONObject put = new JSONObject().put("x", i).put("y", i2).put("width", i3).put("height", i4);
            ((JsBridgeView) this.target).dispatchEvent("onSizeChanged", put);
        } catch (JSONException e) {
            AppLog.logError("Error occurred while dispatching size change.", e);
        }
    }

    public final void sendStateChange(String str) {
        try {
            ((JsBridgeView) this.target).dispatchEvent("onStateChanged", new JSONObject().put("state", str));
        } catch (JSONException e) {
            AppLog.logError("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Posts a HandlerTask carrying the update to the handler in target; with no handler, the
     * update is dropped without notice.
     */
    public final void postEvent(StatusUpdate update) {
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(new HandlerTask(this, 1, update));
        }
    }

    @Override
    public final TimestampSearchResult extractSeekPosition(MediaInput input, long targetTimestamp) throws IOException {
        long startPosition = input.getPosition();
        // The window is capped at what remains of the input; for example, a length of 15000 at
        // position 5000 gives 10000 bytes.
        int min = (int) Math.min(20000, input.getLength() - startPosition);
        ((ParsableBytes) this.data).resize(min);
        ((BufferedMediaInput) input).peekFully(((ParsableBytes) this.data).data, 0, min, false);
        ParsableBytes buffer = (ParsableBytes) this.data;
        // Unset sentinel; it stays unset until a pack more than 100000 below the target is
        // recorded.
        long lastTimestamp = -9223372036854775807L;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        while (true) {
            if (buffer.limit - buffer.position < 4) {
                break;
            }
            int position = buffer.position;
            byte[] bytes = buffer.data;
            // No pack start code at this offset, so the scan slides forward by one byte.
            if (ByteReader.getIntBigEndian(position, bytes) != 442) {
                buffer.skipBytes(1);
            } else {
                buffer.skipBytes(4);
                long scr = PsTimestamps.readScrValue(buffer);
                if (scr != -9223372036854775807L) {
                    long adjusted = ((TimestampAdjuster) this.target).adjustTsTimestamp(scr);
                    // Overshoot: with no earlier pack recorded, it reports the overshooting time
                    // from the window start; otherwise it seeks to the position saved for the
                    // previous pack.
                    if (adjusted > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new TimestampSearchResult(-1, adjusted, startPosition);
                        }
                        return TimestampSearchResult.atPosition(startPosition + ((long) lastPackStart));
                    } else if (100000 + adjusted > targetTimestamp) {
                        return TimestampSearchResult.atPosition(startPosition + ((long) buffer.position));
                    } else {
                        // Too early, so this pack is remembered and the scan goes on; for example,
                        // 300000 for target 500000.
                        int packStart = buffer.position;
                        long timestamp = adjusted;
                        lastPackStart = packStart;
                        lastTimestamp = timestamp;
                    }
                }
                // Skip the rest of the pack: header, stuffing, system header and PES packets.
                int end = buffer.limit;
                // Fewer than 10 bytes cannot hold the rest of the pack header, so the scan jumps
                // to the end of the window.
                if (end - buffer.position < 10) {
                    buffer.setPosition(end);
                } else {
                    buffer.skipBytes(9);
                    // The low 3 bits of this byte give the stuffing length, from 0 to 7 bytes.
                    int stuffing = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < stuffing) {
                        buffer.setPosition(end);
                    } else {
                        buffer.skipBytes(stuffing);
                        if (buffer.limit - buffer.position < 4) {
                            buffer.setPosition(end);
                        } else {
                            packHeader:
                            {
                                // An optional system header may follow; its 16-bit length field
                                // says how many bytes to skip after it.
                                if (ByteReader.getIntBigEndian(buffer.position, bytes) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.limit - buffer.position < headerLength) {
                                        buffer.setPosition(end);
                                        break packHeader;
                                    }
                                    buffer.skipBytes(headerLength);
                                }
                                while (true) {
                                    if (buffer.limit - buffer.position < 4) {
                                        break;
                                    }
                                    int startCode = ByteReader.getIntBigEndian(buffer.position, bytes);
                                    // Stops at the next pack, at code 441, or at any word not of
                                    // the 0x000001xx start-code form; other start codes are
                                    // packets, each skipped by its 16-bit length.
                                    if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                        break;
                                    } else {
                                        buffer.skipBytes(4);
                                        if (buffer.limit - buffer.position < 2) {
                                            buffer.setPosition(end);
                                            break;
                                        }
                                        int packetLength = buffer.readUnsignedShort();
                                        // Clamped to the limit, so a length that runs past the
                                        // window ends the scan instead of overshooting.
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    }
                                }
                            }
                        }
                    }
                }
                // Set even when no SCR value was read, so a final -2 result points just past the
                // last pack that was walked.
                lastPackEnd = buffer.position;
            }
        }
        // If no pack more than 100000 below the target was found in the window, the result is
        // NO_TIMESTAMP; the -2 result uses lastPackEnd, not lastPackStart.
        return lastTimestamp != -9223372036854775807L ? new TimestampSearchResult(-2, lastTimestamp, startPosition + ((long) lastPackEnd)) : TimestampSearchResult.NO_TIMESTAMP;
    }

    @Override
    public final void onLoadFailure(LoadError error) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationCallback) this.target).reportError(error.toInternalError());
        } catch (RemoteException e) {
            AppLog.logError("", e);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        RuntimeException runtimeException = new RuntimeException(StringUtils.concat("onConnectionSuspended: ", i));
        ((ResultFuture) this.target).setException(runtimeException);
    }

    /**
     * Role 1 records analytics event 1019 at the current event time and ignores str; every other
     * role sends str as the js field of onReadyEventReceived.
     */
    public final void notifyReady(String str) {
        int i = this.type;
        if (i == 1) {
            AnalyticsCollector analytics = ((PlayerCallbacks) this.data).player.analytics;
            analytics.sendEvent(analytics.currentEventTime(), 1019, new EventNotifier(0));
        } else {
            try {
                ((JsBridgeView) this.target).dispatchEvent("onReadyEventReceived", new JSONObject().put("js", str));
            } catch (JSONException e) {
                AppLog.logError("Error occurred while dispatching ready Event.", e);
            }
        }
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.type;
        if (i == 16) {
            ((ValueReceiver) this.target).receive(obj);
        } else if (i == 19) {
            TrackingContext context = (TrackingContext) this.data;
            // Role 19 sends a tracking ping for the event name in target, with the result string
            // as the extra value; onFailure sends the same ping with null.
            String str = (String) (String) obj;
            context.pingSender.send(context.urlBuilder.build(context.requestInfo, context.adInfo, false, (String) this.target, str, context.adInfo.trackingUrls));
        } else if (i == 20) {
            List list = ((FutureBatch) obj).futures;
            ResultCallback callback = (ResultCallback) this.target;
            SequentialLoader loader = (SequentialLoader) this.data;
            // Role 20 with no futures completes at once by running a TaskRunnable for the callback
            // on the loader's executor.
            if (list == null || list.isEmpty()) {
                loader.executor.execute(new TaskRunnable(callback, 21));
            } else {
                // Otherwise the futures run one after another: each step first catches any
                // Throwable from the step before it through CatchingStep, then chains the next
                // future through ChainStep. With three futures, the chain is immediate(null)
                // followed by three catch-and-chain pairs, and CompletionCallback sees the end of
                // the whole chain.
                AdFuture future = FutureUtils.immediate((Object) null);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    future = FutureUtils.transform(FutureUtils.catching(future, Throwable.class, new CatchingStep(callback, 6), loader.executor), new ChainStep(loader, callback, (AdFuture) it.next(), 0), loader.executor);
                }
                FutureUtils.addCallback(future, new CompletionCallback(loader, callback, 16), loader.executor);
            }
        } else if (i == 22) {
            NativeDisplayController controller = (NativeDisplayController) this.data;
            View view = (View) this.target;
            DisplayTracker tracker = (DisplayTracker) obj;
            KeySet keys = NativeDisplayController.KEYS;
            JsBridgeView webView = controller.webViewHolder.getWebView();
            // Registers the view for OMID tracking on the UI thread only when OMID is enabled and
            // the tracker, web view and view are all present; otherwise nothing happens.
            if (controller.omidSettings.isEnabled() && tracker != null && webView != null && view != null) {
                AdServiceRegistry.INSTANCE.omidHelper.getClass();
                UiThread.post(new OmidRegistrationTask(tracker, view, 1));
            }
        } else if (i == 25) {
            ((JsBridgeView) obj).registerHandler((String) this.target, (JsHandler) this.data);
        } else if (i == 26) {
            ((JsBridgeView) obj).sendMessage((String) this.target, (Map) this.data);
        } else {
            ((AdState) obj).handled = true;
            ((EventRouter) this.data).queue.process((String) this.target);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.type;
        if (i == 16) {
            ((PendingTask) this.data).cancel();
        } else if (i == 19) {
            TrackingContext context = (TrackingContext) this.data;
            context.pingSender.send(context.urlBuilder.build(context.requestInfo, context.adInfo, false, (String) this.target, (String) null, context.adInfo.trackingUrls));
        } else if (i == 20) {
            ((ResultCallback) this.target).onFailure(th);
            SequentialLoader loader = (SequentialLoader) this.data;
            AdExecutors.background.execute(new TaskRunnable(loader, 20));
        } else if (i == 22) {
            Flag flag = Flags.REPORT_OMID_ERRORS;
            // Reports to the crash reporter only when the flag is on; the registry must hold a
            // Boolean under this flag, or the unboxing throws.
            if (((Boolean) FlagRegistry.instance.values.get(flag)).booleanValue()) {
                AdServiceRegistry.INSTANCE.crashReporter.report("omid native display exp", th);
            }
        }
    }

    @Override
    public final Object onSuccess(Object obj) {
        StringUtils.consume(obj);
        AppLog.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MediationCallback) this.target).reportErrorMessage("Adapter returned null.");
        } catch (RemoteException e) {
            AppLog.logError("", e);
        }
        return null;
    }

    @Override
    public final void onLoadFinished(String url, int status, String detail, boolean done) {
        HtmlLoadReporter reporter = (HtmlLoadReporter) this.target;
        Map request = (Map) this.data;
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) request.get("id"));
        reporter.channel.send(map);
    }

    @Override
    public void release() {
        int i = this.type;
        if (i != 5) {
            Context context = (Context) this.target;
            if (context != null) {
                PopupWindow popupWindow = (PopupWindow) this.data;
                if (popupWindow != null) {
                    if ((!(context instanceof Activity) || !((Activity) context).isDestroyed()) && popupWindow.isShowing()) {
                        ((PopupWindow) this.data).dismiss();
                    }
                    this.target = null;
                    this.data = null;
                    return;
                }
                return;
            }
            return;
        }
        byte[] bArr = BuildVersion.EMPTY_BYTES;
        ((ParsableBytes) this.data).setData(0, bArr);
    }

    /**
     * Sends onError with the message and the action name held in data; with no view in target,
     * nothing is sent.
     */
    public final void sendError(String str) {
        try {
            JSONObject put = new JSONObject().put("message", str).put("action", (String) this.data);
            EventDispatcher dispatcher = (JsBridgeView) this.target;
            if (dispatcher != null) {
                dispatcher.dispatchEvent("onError", put);
                return;
            }
            return;
        } catch (JSONException e) {
            AppLog.logError("Error occurred while dispatching error event.", e);
        }
    }

    @Override
    public final AdFuture startRequest() {
        SignalLoader loader = (SignalLoader) this.target;
        zzbvi requestParcel = (zzbvi) this.data;
        Flag flag = Flags.SIGNAL_TIMEOUT;
        long timeout = (Long) FlagRegistry.instance.values.get(flag);
        SignalRequest request = (SignalRequest) loader.request;
        // Locking on the request keeps started, the parcel and the client consistent across
        // concurrent callers; the inner synchronized on the same object re-enters the lock already
        // held.
        synchronized (request) {
            AdFuture future;
            if (request.started) {
                future = FutureUtils.withTimeout(request.result, timeout, TimeUnit.MILLISECONDS, request.scheduler);
            } else {
                request.started = true;
                request.requestParcel = requestParcel;
                synchronized (request) {
                    if (request.client == null) {
                        request.client = new SignalServiceClient(request.context, request.looper, request, request);
                    }
                    request.client.connect();
                }
                future = FutureUtils.withTimeout(request.result, timeout, TimeUnit.MILLISECONDS, request.scheduler);
                future.addListener(new RequestCleanup(request, 0), AdExecutors.direct);
            }
            return future;
        }
    }

    @Override
    public final void callService(ServiceConnector connector) {
        Context context = (Context) this.target;
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        String value = (String) this.data;
        String packageName = context.getPackageName();
        ServiceConnectorImpl impl = (ServiceConnectorImpl) connector;
        Activity activity = (Activity) ObjectWrapper.unwrap(wrapper);
        TaskQueue queue = (TaskQueue) impl.connection.taskQueue;
        queue.enqueue(new LaunchTask(queue, activity, value, packageName));
    }

    @Override
    public final String toString() {
        // Role 8 turns the accumulated bytes into Base64 text; other roles use the default
        // toString.
        switch (this.type) {
            case 8:
                // Closing the Base64 stream first flushes its final partial group into the byte
                // stream, so the text is complete before it is read.
                try {
                    ((Base64OutputStream) this.data).close();
                } catch (IOException e) {
                    AppLog.logError("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.target).close();
                    return ((ByteArrayOutputStream) this.target).toString();
                } catch (IOException e2) {
                    AppLog.logError("HashManager: Unable to convert to Base64.", e2);
                    return "";
                } finally {
                    // Both fields are cleared after the first call, so role 8 gives its text only
                    // once.
                    this.target = null;
                    this.data = null;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object readPreference() {
        FlagStore store = (FlagStore) this.target;
        FlagBase flagBase = (FlagBase) this.data;
        SharedPreferences sharedPreferences = store.preferences;
        Flag flag = (Flag) flagBase;
        int i = flag.type;
        String str = flag.key;
        Object obj = flag.defaultValue;
        Object valueOf = i != 0 ? i != 1 ? i != 2 ? i != 3 ? sharedPreferences.getString(str, (String) obj) : Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue())) : Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue())) : Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue())) : Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()));
        return valueOf;
    }

    @Override
    public final DataStream getInputStream() {
        AtomicInteger counter = StreamCounter.count;
        DataStream stream = ((StreamSource) this.target).getInputStream();
        byte[] bArr = (byte[]) this.data;
        return new ConcatenatedStream(new ByteArrayStream(bArr), bArr.length, stream);
    }

    /**
     * Role 6: program-table parser for this TsParser, with a 4-byte BitReader sized for one table
     * entry.
     */
    public ActionHandler(TsParser parser) {
        this.type = 6;
        this.data = parser;
        this.target = new BitReader(new byte[4], 4);
    }

    /**
     * Every type except 27 gets a 4096-byte initial buffer wrapped by a Base64 stream with flags
     * 10 (URL_SAFE plus NO_WRAP), which toString reads; type 27 leaves both fields null.
     */
    public ActionHandler(int i) {
        this.type = i;
        if (i != 27) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
            this.target = byteArrayOutputStream;
            this.data = new Base64OutputStream(byteArrayOutputStream, 10);
            return;
        }
    }

    public ActionHandler(String str, RequestOptions options) {
        this.type = 7;
        this.target = str;
        this.data = options;
    }

    public ActionHandler(AdSession session) {
        this.type = 18;
        this.target = session;
    }

    public ActionHandler(UUID uuid, byte[] bArr) {
        this.type = 4;
        this.target = uuid;
        this.data = bArr;
    }

    public ActionHandler(String str, String[] strArr) {
        this.type = 3;
        this.target = str;
        this.data = strArr;
    }

    /**
     * Role 2: extractor factory; data starts false, meaning the extension class has not yet been
     * found missing.
     */
    public ActionHandler(ExtensionLoader loader) {
        this.type = 2;
        this.target = loader;
        this.data = new AtomicBoolean(false);
    }

    /**
     * The order is swapped here: the first argument goes to data and the second to target.
     */
    public ActionHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj2;
        this.data = obj;
    }

    /**
     * Role 5: seek searcher using this adjuster, with a reusable ParsableBytes window that
     * extractSeekPosition fills.
     */
    public ActionHandler(TimestampAdjuster adjuster) {
        this.type = 5;
        this.target = adjuster;
        this.data = new ParsableBytes();
    }

    /**
     * Role 26: onEvent sends this map to the bridge under the fixed message name held in target.
     */
    public ActionHandler(Map map) {
        this.type = 26;
        this.target = "sendMessageToNativeJs";
        this.data = map;
    }

    /**
     * Like the three-argument form but with target first; the last int is ignored.
     */
    public ActionHandler(Object obj, Object obj2, int i, int i2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    public ActionHandler(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    /**
     * Role 1: postEvent posts to this handler and notifyReady logs analytics through these
     * callbacks.
     */
    public ActionHandler(Handler handler, PlayerCallbacks callbacks) {
        this.type = 1;
        this.target = handler;
        this.data = callbacks;
    }
}
