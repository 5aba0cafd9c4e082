/*
 * On click, swaps the live-location screen's content for a progress bar and schedules a
 * DelayedRunnable, built from this listener and the code 19, on a Handler.
 */
package app.locator.ui;

import android.os.Handler;
import android.view.View;

import app.runnables.DelayedRunnable;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;

final public class LiveLocationLoadingListener implements View.OnClickListener {

    final public TCSDA_ActLive_Location location;

    public LiveLocationLoadingListener(TCSDA_ActLive_Location location) {
        this.location = location;
    }

    public void onClick(View view) {
        // Show the progress bar and hide the content, then continue after three seconds
        this.location.binding.progressBar.setVisibility(View.VISIBLE);
        this.location.binding.contentLayout.setVisibility(View.GONE);
        // new Handler() binds to the calling thread's Looper; click callbacks arrive on the main
        // thread, so the runnable runs there as well.
        new Handler().postDelayed(new DelayedRunnable(this, 19), 3000);
    }
}
