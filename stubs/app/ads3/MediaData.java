// Stand-in for an ExoPlayer media event payload, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class MediaData {
}
