// Stand-in for AppLovin's internal SDK core object, under the shrunk name the app uses (only passed around).
package com.applovin.impl.sdk;

public class o_2 {
}
