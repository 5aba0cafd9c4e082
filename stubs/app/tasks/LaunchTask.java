// Stand-in for a Google Mobile Ads service task that would start a flow for the app's package from
// the activity, under the shrunk name the code uses. Ad service: inert, running it starts nothing.
package app.tasks;

import android.app.Activity;

public final class LaunchTask implements Runnable {
    public LaunchTask(TaskQueue queue, Activity activity, String value, String packageName) {
    }

    @Override
    public void run() {
    }
}
