// Stand-in for a Google Mobile Ads request task, under the name the app uses: future gives the ad
// data, params the request values, webView where the URL loads and getBaseUrl its base.
package app.client;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import app.ads3.AdData;
import app.request.AdRequestParams;

public class AdRequestTask {
    public AdData adData;
    public Context context;
    public Future future;
    public AdRequestParams params;
    public WebView webView;
    public String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }
}
