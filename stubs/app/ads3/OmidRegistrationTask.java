// Stand-in for the Google Mobile Ads task that registers an ad view with its OMID session.
package app.ads3;

import android.view.View;

public final class OmidRegistrationTask implements Runnable {
    public final DisplayTracker tracker;
    public final View view;

    public OmidRegistrationTask(DisplayTracker tracker, View view, int kind) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public void run() {
        tracker.registerView(view);
    }
}
