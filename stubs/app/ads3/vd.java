// Stand-in for a Google Mobile Ads flag, under the shrunk name the app uses: a is its default
// value.
package app.ads3;

public final class vd {
    public final Object a;

    public vd(Object defaultValue) {
        this.a = defaultValue;
    }
}
