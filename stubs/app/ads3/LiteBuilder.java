// Stand-in for protobuf-lite's GeneratedMessageLite.Builder, under the shrunk name the app uses.
package app.ads3;

public abstract class LiteBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    protected LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dispatch(null, 4);
    }
}
