// Stand-in for a Google Mobile Ads releasable holder (popup or buffer), under the name the app uses.
package app.ads3;

public interface Releasable {
    void release();
}
