// Stand-in for a Google Mobile Ads success callback, under the shrunk name the app uses.
package app.ads3;

public interface SuccessCallback {
    void onSuccess();
}
