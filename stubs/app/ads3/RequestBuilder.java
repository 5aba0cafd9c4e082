// Stand-in for the Google Mobile Ads RTB request builder, under the shrunk name the app uses.
package app.ads3;

import android.os.Bundle;

public final class RequestBuilder {
    public AdRequestInfo adRequest;
    public Bundle bundle;
    public RequestContext requestContext;
    public RtbExtras rtbExtras;

    public RequestBuilder() {
    }

    public RequestBuilder(RequestBuilder other) {
        this.adRequest = other.adRequest;
        this.bundle = other.bundle;
        this.requestContext = other.requestContext;
        this.rtbExtras = other.rtbExtras;
    }
}
