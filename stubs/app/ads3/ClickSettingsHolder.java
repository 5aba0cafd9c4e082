// Stand-in for the Google Mobile Ads holder of the click settings, under the shrunk name the app uses.
package app.ads3;

public final class ClickSettingsHolder {
    public static final ClickSettings settings = new ClickSettings();

    private ClickSettingsHolder() {
    }
}
