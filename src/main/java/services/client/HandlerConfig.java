package services.client;

import android.os.Looper;

import app.config.MultiTask;
import dispatch.HandlerFactory;

public final class HandlerConfig {
    public static final HandlerConfig DEFAULT;
    public final HandlerFactory handlerFactory;

    static {
        MultiTask multiTask = new MultiTask(12);
        if (multiTask.handlerFactory == null) {
            multiTask.handlerFactory = new HandlerFactory(29);
        }
        if (multiTask.looper == null) {
            multiTask.looper = Looper.getMainLooper();
        }
        DEFAULT = new HandlerConfig((HandlerFactory) multiTask.handlerFactory, (Looper) multiTask.looper);
    }

    public HandlerConfig(HandlerFactory handlerFactory, Looper looper) {
        this.handlerFactory = handlerFactory;
    }
}
