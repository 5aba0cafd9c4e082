// Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo, under the shrunk name the app uses.
package app.ads3;

public final class VideoTrackInfo {
    public final int groupIndex;
    public final FormatGroup group;
    public final ViewportParams params;
    public final int support;
    public final boolean withinViewport;

    public VideoTrackInfo(int groupIndex, FormatGroup group, ViewportParams params, int support, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.params = params;
        this.support = support;
        this.withinViewport = withinViewport;
    }
}
