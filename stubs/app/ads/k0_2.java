// Stand-in for a Google Mobile Ads interface that AppHelper implements, under the shrunk name the
// first commit imports. None of AppHelper's methods could be traced to it, so it declares none.
package app.ads;

public interface k0_2 {
}
