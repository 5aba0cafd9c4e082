// Stand-in for ExoPlayer's DefaultTrackSelector constants, under the shrunk name the app uses.
package app.ads3;

public final class SelectorConstants {
    public static final FormatOrder formatOrder = new FormatOrder();

    private SelectorConstants() {
    }
}
