// Stand-in for WorkManager's WorkTimer thread factory, under the name the merged WorkTimer uses:
// default threads, named in creation order.
package app.work.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.work.runtime.WorkTimer;

public final class TimerThreadFactory implements ThreadFactory {
    private int threadsCreated;

    public TimerThreadFactory(WorkTimer timer) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadsCreated++);
        return thread;
    }
}
