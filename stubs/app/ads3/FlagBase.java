// Stand-in for Google Mobile Ads' flag base type, under the shrunk name the app uses.
package app.ads3;

public abstract class FlagBase {
}
