// Stand-in for Google Mobile Ads' AdError as a mediation adapter reports it, under the shrunk name
// the code uses: it carries its internal error parcel.
package app.mediation;

import com.google.android.gms.ads.internal.client.zze;

public final class LoadError {
    private final zze internalError;

    public LoadError(zze internalError) {
        this.internalError = internalError;
    }

    public zze toInternalError() {
        return internalError;
    }
}
