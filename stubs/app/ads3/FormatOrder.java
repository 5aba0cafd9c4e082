// Stand-in for ExoPlayer's format ordering of the track selector, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class FormatOrder {
}
