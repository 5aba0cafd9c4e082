// Stand-in for one of ExoPlayer's per-track-type codec thread suppliers, under the shrunk name the app uses.
package app.ads3;

public final class CallbackThreadSupplier implements ThreadSupplier {
    public final int trackType;

    public CallbackThreadSupplier(int trackType) {
        this.trackType = trackType;
    }
}
