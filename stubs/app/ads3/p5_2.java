// Stand-in for Google Mobile Ads' bundled VolleyError, under the shrunk name the app uses.
package app.ads3;

public class p5_2 extends Exception {
}
