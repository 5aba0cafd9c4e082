// Stand-in for a Google Mobile Ads web-view holder, under the shrunk name the app uses: b is the WebView.
package y6;

import android.webkit.WebView;

public final class a_2 {
    public WebView b;
}
