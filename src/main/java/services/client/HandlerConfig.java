/*
 * Provides one shared HandlerConfig, DEFAULT, built once when the class loads. The static block
 * fills any empty slot of a kind-12 MultiTask with an ApiExceptionMapper or the main looper. It
 * then passes both values to the constructor, which keeps the mapper as handlerFactory.
 */
package services.client;

import android.os.Looper;

import app.config.MultiTask;
import dispatch.ApiExceptionMapper;

public final class HandlerConfig {
    public static final HandlerConfig DEFAULT;
    public final ApiExceptionMapper handlerFactory;

    static {
        MultiTask multiTask = new MultiTask(12);
        // Kind 12 holds the handler factory in primary and the looper in secondary.
        if (multiTask.primary == null) {
            multiTask.primary = new ApiExceptionMapper(29);
        }
        if (multiTask.secondary == null) {
            multiTask.secondary = Looper.getMainLooper();
        }
        DEFAULT = new HandlerConfig((ApiExceptionMapper) multiTask.primary, (Looper) multiTask.secondary);
    }

    public HandlerConfig(ApiExceptionMapper handlerFactory, Looper looper) {
        this.handlerFactory = handlerFactory;
    }
}
