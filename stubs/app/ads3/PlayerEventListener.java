// Stand-in for ExoPlayer's Player.Listener, under the shrunk name the app uses.
package app.ads3;

public interface PlayerEventListener {
    /**
     * Abstract here, unlike Player.Listener's empty defaults.
     */
    void onEvents(PlayerHandle player, EventSet events);

    void onSizeChanged(SizeInfo size);

    void onError(PlayerError error);
}
