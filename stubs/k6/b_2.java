// Stand-in for Google Mobile Ads' AdFormat, under the shrunk name the app uses.
package k6;

public enum b_2 {
    BANNER
}
