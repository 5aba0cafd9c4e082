// Stand-in for a Google Mobile Ads internal that handles a string off the main thread, under the
// shrunk name the code uses. Ad service: inert, handling a string does nothing.
package app.ads3;

public final class AsyncStringHandler {
    public AsyncStringHandler(Object listener) {
    }

    public void handle(String value) {
    }
}
