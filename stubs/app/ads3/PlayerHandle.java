// Stand-in for ExoPlayer's player as its callbacks see it, under the shrunk name the app uses.
package app.ads3;

public final class PlayerHandle {
    public AnalyticsCollector analytics;
}
