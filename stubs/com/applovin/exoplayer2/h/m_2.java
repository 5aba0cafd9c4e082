// Stand-in for the media-load data of the player classes bundled with AppLovin, under the shrunk
// name the app uses (only passed around).
package com.applovin.exoplayer2.h;

public class m_2 {
}
