// Stand-in for Lottie's network cache provider lambda (it holds the application context), under the shrunk name the app uses.
package app.ads3;

import android.content.Context;

public final class ah1 {
    public Context b;
}
