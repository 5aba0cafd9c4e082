// Stand-in for Glide's DataRewinder, under the shrunk name the app uses: h rewinds and returns the
// data, c cleans up.
package i4;

public interface g_2 {
    Object h();

    void c();
}
