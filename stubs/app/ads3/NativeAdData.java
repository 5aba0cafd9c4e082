// Stand-in for the Google Mobile Ads native ad binder sent to a listener, under the shrunk name the app uses.
package app.ads3;

import android.os.Binder;

public class NativeAdData extends Binder {
}
