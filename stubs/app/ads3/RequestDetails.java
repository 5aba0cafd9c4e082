// Stand-in for the Google Mobile Ads request part of a response, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.ads.internal.client.zzl;

public final class RequestDetails {
    public zzl adRequest;
}
