// Stand-in for a Google Mobile Ads key set constant, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class KeySet {
}
