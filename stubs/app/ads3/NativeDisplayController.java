// Stand-in for the Google Mobile Ads native display (OMID) controller, under the shrunk name the app uses.
package app.ads3;

public final class NativeDisplayController {
    public static final KeySet KEYS = new KeySet();

    public WebViewHolder webViewHolder;
    public OmidSettings omidSettings;

    public interface WebViewHolder {
        JsBridgeView getWebView();
    }

    public interface OmidSettings {
        boolean isEnabled();
    }
}
