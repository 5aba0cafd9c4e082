// Stand-in for Google Mobile Ads' AdRequest.Builder, under the shrunk name the app uses.
package k6;

public class f_2 {
}
