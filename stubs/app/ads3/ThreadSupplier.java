// Stand-in for ExoPlayer's thread supplier (Supplier<HandlerThread>), under the shrunk name the app uses.
package app.ads3;

public interface ThreadSupplier {
}
