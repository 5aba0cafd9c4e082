// Stand-in for Google Mobile Ads' call that creates a native ad loader builder client, under the
// shrunk name the app uses. Inert: d() gives a builder whose loader loads nothing.
package q6;

import android.content.Context;

import app.ads3.nk;
import v5.e_2;

public final class j_2 {
    public j_2(e_2 clientApi, Context context, String adUnitId, nk adapterCreator) {
    }

    public e0_2 d(Context context, boolean remoteOnly) {
        return new e0_2();
    }
}
