// Stand-in for ExoPlayer's internal component listener, under the shrunk name the app uses.
package app.ads3;

public final class PlayerCallbacks {
    public PlayerHandle player;
}
