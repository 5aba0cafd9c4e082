// Stand-in for ExoPlayer's PlaybackException, under the shrunk name the app uses.
package app.ads3;

public class PlayerError extends Exception {
}
