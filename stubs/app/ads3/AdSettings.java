// Stand-in for the Google Mobile Ads setting of the ad request path, under the shrunk name the app uses.
package app.ads3;

public final class AdSettings {
    public static final Flag adPath = new Flag(4, "ads:request:path", "");

    private AdSettings() {
    }
}
