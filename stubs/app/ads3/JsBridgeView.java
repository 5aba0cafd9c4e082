// Stand-in for the Google Mobile Ads JavaScript bridge of an ad web view, under the shrunk name the app uses.
package app.ads3;

import java.util.Map;

public abstract class JsBridgeView extends EventDispatcher {
    public abstract void registerHandler(String name, JsHandler handler);

    public abstract void sendMessage(String name, Map params);
}
