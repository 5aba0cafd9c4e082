// Stand-in for an event dispatcher: ExoPlayer's MediaSourceEventListener.EventDispatcher (handler and
// listener) merged with the Google Mobile Ads JS event dispatch, under the shrunk name the app uses.
package app.ads3;

import org.json.JSONObject;

public abstract class EventDispatcher {
    public HandlerWrapper handler;
    public MediaEventListener listener;

    public abstract void dispatchEvent(String event, JSONObject data);
}
