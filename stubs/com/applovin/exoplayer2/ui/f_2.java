// Stand-in for a player view of the player classes bundled with AppLovin, under the shrunk name the
// app uses (inert).
package com.applovin.exoplayer2.ui;

public class f_2 {
    public static void u(f_2 view) {
    }

    public void b() {
    }
}
