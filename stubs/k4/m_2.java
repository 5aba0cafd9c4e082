// Stand-in for Glide's decode job, under the shrunk name the app uses.
package k4;

public final class m_2 {
    public m_2(c.a_2 diskCacheProvider, n0.d_2 pool) {
    }
}
