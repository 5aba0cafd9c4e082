// Stand-in for Google Mobile Ads' ad request as the query-info runnable reads it, under the
// name the code uses: it carries the internal request data.
package app.ads.request;

import app.ads.model.RequestData;

public final class BannerAdRequest {
    public RequestData requestData;
}
