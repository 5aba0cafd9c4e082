// Stand-in for Facebook Audience Network's AdSize (the inert banner view ignores it).
package com.facebook.ads;

/**
 * Has no width or height, unlike Audience Network's AdSize.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
