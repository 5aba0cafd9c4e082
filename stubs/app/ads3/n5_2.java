// Stand-in for Google Mobile Ads' bundled Volley Response.ErrorListener, under the shrunk name the app uses.
package app.ads3;

public interface n5_2 {
    void b(p5_2 error);
}
