// Stand-in for Glide's decode-job factory, under the shrunk name the app uses: b_4 is the disk-cache
// provider and c the pool the jobs return to.
package f0;

import androidx.core.util.Pools;

public final class c_2 {
    public c.a_2 b_4;
    public Pools.Pool c;
}
