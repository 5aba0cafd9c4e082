// Stand-in for Google Mobile Ads' status of the SDK itself in the initialisation status map, under
// the shrunk name the app uses. The inert stand-in initialises nothing.
package q6;

import o6.a_2;

public final class e2_2 implements a_2 {
    @Override
    public String a() {
        return "";
    }

    @Override
    public int b() {
        return 0;
    }
}
