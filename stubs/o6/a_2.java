// Stand-in for Google Mobile Ads' AdapterStatus, under the shrunk name the app uses: a()
// description, b() latency in ms.
package o6;

public interface a_2 {
    String a();

    int b();
}
