/*
 * Implements the l_2 factory interface with one class whose integer tag, fixed at construction,
 * picks which static method supplies the h_2 array returned by createExtractors. Tags 0 to 13 each
 * map to their own static call.
 */
package app.media.extractor;

import com.applovin.exoplayer2.e.b.b_2;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

public final class TypedExtractorsFactory implements l_2 {
    public final int type;

    public TypedExtractorsFactory(int type) {
        this.type = type;
    }

    @Override
    public final h_2[] createExtractors() {
        // The switch runs on every call, so each call returns whatever the chosen static method
        // yields, and nothing is cached here.
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 1:
                return b_2.d();
            case 2:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 3:
                return d_2.i();
            case 4:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 5:
                return e_2.e();
            case 6:
                return g_2.g();
            case 7:
                return c_2.b();
            case 8:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 9:
                return ac.e();
            case 10:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 11:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 12:
                return w_2.b();
            case 13:
                return com.applovin.exoplayer2.e.j.a_2.d();
            // Negative tags and tags above 13 land here; for example, type 14 returns l_2.b().
            default:
                return l_2.b();
        }
    }
}
