// Stand-in for the media extractor type of the player classes bundled with AppLovin, under the
// shrunk name the app uses (only passed around).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
