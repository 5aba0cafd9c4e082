// Stand-in for a Google Mobile Ads value source (flag read or signal request), under the shrunk name the app uses.
package app.ads3;

import app.concurrent.AdFuture;

public interface ResultAware {
    Object readPreference();

    AdFuture startRequest();
}
