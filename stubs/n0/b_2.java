// Stand-in for androidx core's ObjectsCompat, under the shrunk name the app uses.
package n0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
