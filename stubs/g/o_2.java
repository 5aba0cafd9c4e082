// Stand-in for androidx core's style extractor of font-resource entries (f0.g_2), under the shrunk
// name the app uses.
package g;

public final class o_2 implements g0.n_2 {
    public o_2(Object owner, int variant) {
    }

    @Override
    public int f(Object font) {
        return ((f0.g_2) font).b;
    }

    @Override
    public boolean g(Object font) {
        return ((f0.g_2) font).c;
    }
}
