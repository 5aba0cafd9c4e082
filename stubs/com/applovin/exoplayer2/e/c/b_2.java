// Stand-in for an extractor of the player classes bundled with AppLovin, under the shrunk name the
// app uses. The player is not bundled here, so its factory gives no extractor.
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 {
    public static h_2[] e() {
        return new h_2[0];
    }
}
