// Stand-in for Google Mobile Ads' query-info request. Inert: execute() asks the ad service nothing and never calls back.
package app.ads3;

import android.content.Context;

import app.ads.model.RequestData;
import app.ads.request.AdFormat;
import app.config.MultiTask;

public final class AdInfoRequest {
    public final Context context;
    public final AdFormat format;
    public final RequestData requestData;
    public final String adString;
    public final int kind;

    public AdInfoRequest(Context context, AdFormat format, RequestData requestData, String adString, int kind) {
        this.context = context;
        this.format = format;
        this.requestData = requestData;
        this.adString = adString;
        this.kind = kind;
    }

    public void execute(MultiTask callback) {
    }
}
