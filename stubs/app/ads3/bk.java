// Stand-in for a Google Mobile Ads value holder, under the shrunk name the app uses; nothing reads
// the value it is built with.
package app.ads3;

public final class bk {
    public bk() {
    }

    public bk(int a) {
    }
}
