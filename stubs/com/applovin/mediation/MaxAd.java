// Stand-in for AppLovin MAX's MaxAd (only passed around).
package com.applovin.mediation;

public interface MaxAd {
}
