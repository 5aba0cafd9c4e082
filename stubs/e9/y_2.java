// Stand-in for Gson's unsafe allocator, under the shrunk name the app uses: a is the shared
// allocator and b makes an instance of a class without calling a constructor.
package e9;

import com.google.gson.internal.UnsafeAllocator;

public final class y_2 {
    public static final y_2 a = new y_2();

    public Object b(Class c) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(c);
    }
}
