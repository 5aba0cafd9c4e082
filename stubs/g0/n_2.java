// Stand-in for androidx core's font style extractor, under the shrunk name the app uses: f gives
// the weight, g whether the font is italic.
package g0;

public interface n_2 {
    int f(Object font);

    boolean g(Object font);
}
