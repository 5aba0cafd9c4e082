// Stand-in for an OMID ad session as Google Mobile Ads uses it, under the shrunk name the app uses.
package app.ads3;

import android.view.View;

public interface DisplayTracker {
    void registerView(View view);
}
