// Stand-in for Google Mobile Ads' AdFormat, under the shrunk name the code uses.
package app.ads.request;

public enum AdFormat {
    BANNER
}
