// Stand-in for Google Mobile Ads' full-screen ad load callback, under the shrunk name the app
// uses: h(ad) loaded, f(error) failed. The stand-in SDK never calls it.
package l6;

import k6.m_2;

public abstract class d_2 {
    public void h(Object ad) {
    }

    public void f(m_2 error) {
    }
}
