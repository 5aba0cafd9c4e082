// Stand-in for the Google Mobile Ads reporter of loaded HTML, under the shrunk name the app uses.
package app.ads3;

import java.util.Map;

public final class HtmlLoadReporter {
    public Channel channel;

    public interface Channel {
        void send(Map message);
    }
}
