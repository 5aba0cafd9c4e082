// Stand-in for a Google Mobile Ads service call, under the shrunk name the app uses.
package app.ads3;

public interface ServiceAction {
    void callService(ServiceConnector connector);
}
