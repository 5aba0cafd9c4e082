// Stand-in for Google Mobile Ads' query-info request. Inert: execute() asks the ad service nothing and never calls back.
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import app.ads.model.RequestData;
import app.config.MultiTask;

public final class AdInfoRequest {
    public AdInfoRequest(Context context, AdFormat format, RequestData requestData, String adString, int kind) {
    }

    public void execute(MultiTask callback) {
    }
}
