// Stand-in for WorkManager's delay-met command handler (the time-limit listener the merged
// WorkTimer calls), under the name the code uses. What stopping means is up to the subclass.
package app.work.command;

import androidx.work.Logger;

import app.work.runtime.TimeLimitListener;

public abstract class TimedWorkHandler implements TimeLimitListener {
    public static final String TAG = Logger.tagWithPrefix("DelayMetCommandHandler");

    public abstract void stopWork();
}
