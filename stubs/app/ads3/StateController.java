// Stand-in for an ExoPlayer state holder set from a broadcast, under the shrunk name the app uses.
package app.ads3;

public final class StateController {
    public static int mode;

    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
