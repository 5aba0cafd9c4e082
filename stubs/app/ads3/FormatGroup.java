// Stand-in for ExoPlayer's TrackGroup, under the shrunk name the app uses.
package app.ads3;

public final class FormatGroup {
    public TrackFormat[] formats;
}
