// Stand-in for a Google Mobile Ads provider interface, under the shrunk name the app uses: j_7()
// supplies the value.
package app.ads3;

public interface yz0 {
    Object j_7();
}
