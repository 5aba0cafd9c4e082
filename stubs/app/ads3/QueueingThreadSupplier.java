// Stand-in for one of ExoPlayer's per-track-type codec thread suppliers, under the shrunk name the app uses.
package app.ads3;

public final class QueueingThreadSupplier implements ThreadSupplier {
    public final int trackType;

    public QueueingThreadSupplier(int trackType) {
        this.trackType = trackType;
    }
}
