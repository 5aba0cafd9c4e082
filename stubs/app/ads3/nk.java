// Stand-in for Google Mobile Ads' mediation adapter creator, under the shrunk name the app uses.
package app.ads3;

public final class nk {
}
