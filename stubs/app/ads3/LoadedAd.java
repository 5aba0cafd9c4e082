// Stand-in for a loaded Google Mobile Ads ad type, under the shrunk name the app uses (only used as a type).
package app.ads3;

public interface LoadedAd {
}
