// Stand-in for a Google Mobile Ads signal request over the remote service, under the shrunk name the app uses.
package app.ads3;

import com.google.android.gms.internal.ads.zzbvi;

import app.concurrent.AdFuture;

public final class SignalRequest extends RemoteAdServiceConnection {
    public SignalServiceClient client;
    public zzbvi requestParcel;
    public AdFuture result;
    public boolean started;
}
