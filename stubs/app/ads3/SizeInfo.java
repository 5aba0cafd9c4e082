// Stand-in for ExoPlayer's VideoSize, under the shrunk name the app uses.
package app.ads3;

public final class SizeInfo {
    public int width;
}
