// Stand-in for a Google Mobile Ads service connector, under the shrunk name the app uses.
package app.ads3;

public interface ServiceConnector {
}
