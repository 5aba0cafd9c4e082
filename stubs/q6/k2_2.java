// Stand-in for Google Mobile Ads' ad loader client, under the shrunk name the app uses. Inert: it
// loads nothing.
package q6;

public final class k2_2 {
    public k2_2(l2_2 owner) {
    }
}
