// Stand-in for Google Mobile Ads' RequestConfiguration, under the shrunk name the app uses: a and
// b are the child-directed and under-age tags, -1 when unspecified.
package k6;

public class r_2 {
    public final int a;
    public final int b;

    public r_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
