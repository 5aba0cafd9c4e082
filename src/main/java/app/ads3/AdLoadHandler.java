/*
 * Reacts to an ad response by reporting the label carried in the response details through the
 * AdEventReporter, using the context supplied at construction. Request callbacks do nothing. The
 * label is read again for the report call, so the value that is checked is the value that is
 * reported.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbwa;

/**
 * Reports the label of a received ad response.
 */
public final class AdLoadHandler implements AdResponseListener {
    public final Context context;
    public final AdEventReporter adHelper;

    public AdLoadHandler(Context context, AdEventReporter adHelper) {
        this.context = context;
        this.adHelper = adHelper;
    }

    @Override
    public void onResponse(AdResponse adResponse) {
        // TextUtils.isEmpty treats null and a zero-length label alike, so only a label with at
        // least one character reaches the report call.
        if (!TextUtils.isEmpty(((ResponseDetails) adResponse.responseData.details).label)) {
            AdEventReporter adHelper = this.adHelper;
            zzl request = ((RequestDetails) adResponse.requestData.contents).adRequest;
            adHelper.getClass();
            if (((Boolean) adclient.AdClientConfig.INSTANCE.flags.get(Flags.REPORT_SYNC_ENABLED)).booleanValue()
                    && adHelper.isEnabled(this.context) && AdEventReporter.isAvailable(this.context)) {
                synchronized (adHelper.lock) {
                }
            }
            this.adHelper.report(this.context, "", ((ResponseDetails) adResponse.responseData.details).label, null);
        }
    }

    @Override
    public void onRequest(zzbwa zzbwa) {
    }
}
