/*
 * Wraps a delegate thread factory so each new thread runs its task inside a DispatchRunnable,
 * tagged 13 and holding this factory, and gets a sequential name of the form
 * glide-<name>-thread-<n>.
 */
package app.thread.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.threading.DefaultThrowableStrategy;
import app.tasks.DispatchRunnable;
import app.threading.BackgroundThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadDefaults cacheFactory;
    public final ThreadFactory delegate;
    public final boolean daemon;
    public final String name;
    /**
     * Shared by all threads this factory makes; getAndIncrement gives each thread a unique number
     * under concurrent calls, starting at 0.
     */
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(BackgroundThreadFactory threadFactory, String name, boolean daemon) {
        DefaultThrowableStrategy objectPool = ThreadDefaults.DEFAULT_CACHE_FACTORY;
        this.delegate = threadFactory;
        this.name = name;
        this.cacheFactory = objectPool;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(new DispatchRunnable(this, 13, runnable));
        // The name is set after the delegate builds the thread, so it replaces any name the
        // delegate gave it; for example, name "source" yields glide-source-thread-0, then
        // glide-source-thread-1.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
