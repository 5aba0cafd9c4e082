/*
 * Abstract operations on a list that an object holds, keyed by a long. There is one shared
 * accessor for long lists and one for object lists.
 */
package app.ads3;

import java.util.List;

public abstract class UnsafeAccessor {
    public static final LongListAccessor LONG_ACCESSOR = new LongListAccessor();
    public static final ObjectListAccessor OBJECT_ACCESSOR = new ObjectListAccessor();

    public abstract List getList(long j, Object obj);

    public abstract void makeImmutable(long j, Object obj);

    public abstract void mergeFields(long j, Object obj, Object obj2);
}
