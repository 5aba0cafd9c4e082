package services.client;

import android.os.Looper;

import app.config.MultiTask;
import dispatch.HandlerFactory;

public final class HandlerConfig {
    public static final HandlerConfig DEFAULT;
    public final HandlerFactory handlerFactory;

    static {
        MultiTask multiTask = new MultiTask(12);
        // Kind 12 holds the handler factory in primary and the looper in secondary.
        if (multiTask.primary == null) {
            multiTask.primary = new HandlerFactory(29);
        }
        if (multiTask.secondary == null) {
            multiTask.secondary = Looper.getMainLooper();
        }
        DEFAULT = new HandlerConfig((HandlerFactory) multiTask.primary, (Looper) multiTask.secondary);
    }

    public HandlerConfig(HandlerFactory handlerFactory, Looper looper) {
        this.handlerFactory = handlerFactory;
    }
}
