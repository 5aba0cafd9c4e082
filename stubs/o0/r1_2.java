// Stand-in for androidx core's WindowInsetsCompat, under the shrunk name the app uses.
package o0;

public class r1_2 {
    public p1_2 a;

    /** System window inset at the top. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }
}
