// Stand-in for Google Mobile Ads' AdFormat.
package com.google.android.gms.ads;

/**
 * Holds only BANNER; Google Mobile Ads' AdFormat also has INTERSTITIAL and REWARDED.
 */
public enum AdFormat {
    BANNER
}
