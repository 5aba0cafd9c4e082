// Stand-in for protobuf-lite's ListFieldSchema for long lists (boxed here, so the object-list rules apply).
package app.ads3;

public final class LongListAccessor extends ObjectListAccessor {
}
