// Stand-in for protobuf-lite's ListFieldSchema for object lists: the long is the field's Unsafe offset.
package app.ads3;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sun.misc.Unsafe;

public class ObjectListAccessor extends UnsafeAccessor {
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list in the field, created empty when absent. */
    @Override
    public List getList(long offset, Object message) {
        // Unlike protobuf-lite, which copies a frozen list before handing it out for change, this
        // returns the unmodifiable wrapper that makeImmutable left, so adding to it throws.
        List list = (List) UNSAFE.getObject(message, offset);
        if (list == null) {
            list = new ArrayList();
            UNSAFE.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public void makeImmutable(long offset, Object message) {
        List list = (List) UNSAFE.getObject(message, offset);
        if (list != null) {
            UNSAFE.putObject(message, offset, Collections.unmodifiableList(list));
        }
    }

    /** Appends the other message's list to this message's list. */
    @Override
    public void mergeFields(long offset, Object message, Object other) {
        List otherList = (List) UNSAFE.getObject(other, offset);
        if (otherList != null && !otherList.isEmpty()) {
            List list = getList(offset, message);
            if (!(list instanceof ArrayList)) {
                list = new ArrayList(list);
                UNSAFE.putObject(message, offset, list);
            }
            list.addAll(otherList);
        }
    }
}
