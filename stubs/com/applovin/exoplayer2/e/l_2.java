// Stand-in for the extractors-factory type of the player classes bundled with AppLovin, under the
// shrunk name the app uses; b() is the empty factory.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();

    static h_2[] b() {
        return new h_2[0];
    }
}
