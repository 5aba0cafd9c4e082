// Stand-in for Google Mobile Ads' client singletons, under the shrunk name the app uses: f is the
// instance, b its client API factory.
package q6;

import v5.e_2;

public final class o_2 {
    public static final o_2 f = new o_2();

    public final e_2 b = new e_2();
}
