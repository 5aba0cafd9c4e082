// Stand-in for a Google Mobile Ads value holder, under the shrunk name the app uses: a is the value
// it was built with.
package app.ads3;

public final class bk {
    public final int a;

    public bk() {
        this(0);
    }

    public bk(int a) {
        this.a = a;
    }
}
