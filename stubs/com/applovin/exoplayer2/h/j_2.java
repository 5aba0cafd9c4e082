// Stand-in for the load-event info of the player classes bundled with AppLovin, under the shrunk
// name the app uses (only passed around).
package com.applovin.exoplayer2.h;

public class j_2 {
}
