// Stand-in for Google Mobile Ads' AdManagerAdRequest, under the shrunk name the app uses.
package l6;

public class b_2 {
    public b_2(a_2 builder) {
    }
}
