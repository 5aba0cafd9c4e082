// Stand-in for a Google Mobile Ads interface that MultiTask implements, under the shrunk name the
// first commit imports. None of MultiTask's methods could be traced to it, so it declares none.
package app.ads;

public interface z_2 {
}
