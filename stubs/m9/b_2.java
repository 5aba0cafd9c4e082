// Stand-in for a library progress callback, under the shrunk name the app uses: c reports a fraction.
package m9;

public interface b_2 {
    void c(float fraction);
}
