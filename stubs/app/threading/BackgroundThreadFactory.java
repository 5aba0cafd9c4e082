// Stand-in for Glide's default executor thread factory, under the shrunk name the code uses: each
// thread runs at background priority (TaskThread type 0).
package app.threading;

import java.util.concurrent.ThreadFactory;

import app.thread.util.TaskThread;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new TaskThread(this, runnable);
    }
}
