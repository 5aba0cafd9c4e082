// Stand-in for an ExoPlayer load-control type, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class TrackChoice {
}
