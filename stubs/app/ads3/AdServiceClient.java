// Stand-in for a Google Mobile Ads remote service client. Inert: it never connects to the ad service.
package app.ads3;

public class AdServiceClient extends gmsclient.RequestProxy {
    @Override
    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }
}
