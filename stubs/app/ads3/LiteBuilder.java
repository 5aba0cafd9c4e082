// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the shrunk name the app uses.
package app.ads3;

public abstract class LiteBuilder {
    /**
     * Keeps nothing, unlike protobuf-lite, whose builder holds the default instance.
     */
    protected LiteBuilder(LiteMessage defaultInstance) {
    }
}
