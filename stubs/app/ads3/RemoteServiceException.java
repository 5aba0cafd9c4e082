// Stand-in for the Google Mobile Ads remote service failure, under the shrunk name the app uses.
package app.ads3;

public final class RemoteServiceException extends Exception {
    public RemoteServiceException(String message) {
        super(message);
    }
}
