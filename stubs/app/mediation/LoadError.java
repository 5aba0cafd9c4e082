// Stand-in for Google Mobile Ads' AdError as a mediation adapter reports it, under the shrunk name
// the code uses: it carries its internal error parcel. Nothing in the tree makes one, so the
// accessor is declared only.
package app.mediation;

import com.google.android.gms.ads.internal.client.zze;

public abstract class LoadError {
    public abstract zze toInternalError();
}
