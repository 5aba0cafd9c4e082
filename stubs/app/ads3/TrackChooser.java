// Stand-in for ExoPlayer's TrackSelector, under the shrunk name the app uses (only used as a type).
package app.ads3;

public abstract class TrackChooser {
}
