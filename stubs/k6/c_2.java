// Stand-in for Google Mobile Ads' AdListener, under the shrunk name the app uses. The stand-in SDK
// never calls it: a() closed, b(error) failed to load, c() impression, d() loaded, t() clicked.
package k6;

public abstract class c_2 {
    public void a() {
    }

    public void b(m_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void t() {
    }
}
