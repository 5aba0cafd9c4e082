// Stand-in for the Google Mobile Ads cleanup run when a signal request ends: it disconnects the client.
package app.ads3;

public final class RequestCleanup implements Runnable {
    public final SignalRequest request;

    public RequestCleanup(SignalRequest request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (request) {
            SignalServiceClient client = request.client;
            if (client != null && (client.isConnected() || client.isConnecting())) {
                client.disconnect();
            }
        }
    }
}
