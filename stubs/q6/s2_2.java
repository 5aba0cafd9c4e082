// Stand-in for Google Mobile Ads' wrapper that hands an AdListener to the loader builder, under the
// shrunk name the app uses.
package q6;

import k6.c_2;

public final class s2_2 {
    public s2_2(c_2 listener) {
    }
}
