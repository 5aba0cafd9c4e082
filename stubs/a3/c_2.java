// Stand-in for androidx core's style extractor of downloadable fonts (l0.h_2), under the shrunk name
// the app uses.
package a3;

public final class c_2 implements g0.n_2 {
    public c_2(Object owner, int variant) {
    }

    @Override
    public int f(Object font) {
        return ((l0.h_2) font).c;
    }

    @Override
    public boolean g(Object font) {
        return ((l0.h_2) font).d;
    }
}
