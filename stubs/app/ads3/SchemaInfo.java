// Stand-in for protobuf-lite's RawMessageInfo (message default, field info string, objects).
package app.ads3;

public final class SchemaInfo {
    /**
     * Keeps nothing, unlike RawMessageInfo, which stores all three.
     */
    public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
