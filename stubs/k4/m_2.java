// Stand-in for Glide's decode job, under the shrunk name the app uses.
package k4;

import androidx.core.util.Pools;

public final class m_2 {
    public m_2(c.a_2 diskCacheProvider, Pools.Pool pool) {
    }
}
