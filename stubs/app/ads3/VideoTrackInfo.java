// Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo, under the shrunk name the app uses.
package app.ads3;

public final class VideoTrackInfo {
    public VideoTrackInfo(int groupIndex, FormatGroup group, ViewportParams params, int support, boolean withinViewport) {
    }
}
