// Stand-in for the Google Mobile Ads tracking-ping context, under the shrunk name the app uses.
package app.ads3;

import java.util.List;

public final class TrackingContext {
    public Object requestInfo;
    public AdInfo adInfo;
    public PingSender pingSender;
    public UrlBuilder urlBuilder;

    public static final class AdInfo {
        public List trackingUrls;
    }

    public interface PingSender {
        void send(List urls);
    }

    public interface UrlBuilder {
        List build(Object requestInfo, AdInfo adInfo, boolean flag, String event, String value, List urls);
    }
}
