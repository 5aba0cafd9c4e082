// Stand-in for the SDK start-up hook the Application calls in onCreate, under the shrunk name the
// app uses. Inert like the other ad SDK stand-ins: it does nothing.
package h1;

import android.content.Context;

public final class b_2 {
    public static void d(Context context) {
    }
}
