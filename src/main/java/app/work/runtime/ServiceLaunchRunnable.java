/*
 * A Runnable that performs one of three jobs chosen by an integer tag, keeping each job's
 * arguments in shared untyped fields that run() casts back per branch. Tag 0 promotes a
 * WorkManager job to a foreground service and completes a SettableFuture, either with null or with
 * whatever was thrown. Tag 1 hands the context and two strings to a LibraryLoader. Any other tag,
 * including the 2 set by the banner constructor, builds an AdInfoRequest and executes it against
 * the MultiTask owner.
 */
package app.work.runtime;

import android.content.Context;
import android.content.Intent;

import app.ads.model.RequestData;
import com.google.android.gms.ads.AdFormat;
import app.ads.request.BannerAdRequest;
import app.ads3.AdInfoRequest;
import app.config.MultiTask;
import app.nativelib.LibraryLoadException;
import app.nativelib.LibraryLoader;
import app.util.NullChecks;
import androidx.work.ForegroundInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public final class ServiceLaunchRunnable implements Runnable {
    // Selects the branch of run(); set by the constructor that was used.
    public final int type;
    public final Context context;
    /**
     * Holds the SettableFuture for tag 0, the first String argument to loadLibrary for tag 1 and
     * the AdFormat for other tags.
     */
    public final Object completer;
    public final Object input;
    public final Object extra;
    public final Object owner;

    /**
     * Banner constructor: the format is always AdFormat.BANNER, and extra stays null, so the ad
     * request in run() gets a null text argument.
     */
    public ServiceLaunchRunnable(Context context, BannerAdRequest bannerRequestCallback, MultiTask multiTask) {
        AdFormat format = AdFormat.BANNER;
        this.type = 2;
        this.context = context;
        this.completer = format;
        this.input = bannerRequestCallback;
        this.extra = null;
        this.owner = multiTask;
    }

    @Override
    public final void run() {
        RequestData requestData;
        switch (this.type) {
            case 0:
                try {
                    // A cancelled future skips all foreground work and falls straight through to
                    // set(null).
                    if (!((SettableFuture) this.completer).isCancelled()) {
                        String workSpecId = ((UUID) this.input).toString();
                        WorkSpec workSpec = ((WorkForegroundUpdater) this.owner).workSpecDao.getWorkSpec(workSpecId);
                        // A missing or finished work spec means the worker has already returned
                        // its Result; the exception is caught below and delivered through the
                        // future rather than escaping this thread.
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The owner's ForegroundProcessor is cast to Processor; if the cast fails,
                        // the ClassCastException also ends up in the future through the catch.
                        Processor processor = (Processor) ((WorkForegroundUpdater) this.owner).foregroundProcessor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) this.extra;
                        // The processor is told first, and then the foreground service is started
                        // with an intent carrying the same id and ForegroundInfo.
                        processor.startForeground(workSpecId, foregroundInfo);
                        Context context = this.context;
                        Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(context, workSpecId, (ForegroundInfo) this.extra);
                        context.startService(intent);
                    }
                    ((SettableFuture) this.completer).set(null);
                    // Success path: the future completes with null once the service start has been
                    // requested.
                    break;
                } catch (Throwable throwable) {
                    ((SettableFuture) this.completer).setException(throwable);
                    break;
                }
            // Tag 1 passes context, completer and input to loadLibrary, and the callback held in
            // extra goes through NullChecks.check on success and on both caught failure types.
            case 1:
                Object callback = this.extra;
                try {
                    ((LibraryLoader) this.owner).loadLibrary(this.context, (String) this.completer, (String) this.input);
                    NullChecks.check(callback);
                } catch (UnsatisfiedLinkError error) {
                    NullChecks.check(callback);
                    throw null;
                } catch (LibraryLoadException exception) {
                    NullChecks.check(callback);
                    throw null;
                }
                throw null;
            default:
                BannerAdRequest bannerRequestCallback = (BannerAdRequest) this.input;
                // A null request callback gives null request data instead of failing.
                requestData = bannerRequestCallback != null ? bannerRequestCallback.requestData : null;
                String text = (String) this.extra;
                AdFormat format = (AdFormat) this.completer;
                // The MultiTask stored as owner by the banner constructor is handed to execute.
                new AdInfoRequest(this.context, format, requestData, text, 0).execute((MultiTask) this.owner);
                break;
        }
    }

    /**
     * Foreground constructor: the uuid identifies the work spec, and the same ForegroundInfo goes
     * both to the processor and to the service intent.
     */
    public ServiceLaunchRunnable(WorkForegroundUpdater workForegroundUpdater, SettableFuture future, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.type = 0;
        this.owner = workForegroundUpdater;
        this.completer = future;
        this.input = uuid;
        this.extra = foregroundInfo;
        this.context = context;
    }
}
