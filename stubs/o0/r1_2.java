// Stand-in for androidx core's WindowInsetsCompat, under the shrunk name the app uses.
package o0;

public class r1_2 {
    public final p1_2 a;

    public r1_2(p1_2 impl) {
        this.a = impl;
    }

    /** System window inset at the top. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }
}
