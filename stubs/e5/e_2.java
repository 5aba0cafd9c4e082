// Stand-in for a Google Mobile Ads interface that AppHelper implements, under the shrunk name the
// app uses; none of its methods is called, so it declares none.
package e5;

public interface e_2 {
}
