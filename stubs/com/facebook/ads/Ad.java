// Stand-in for Facebook Audience Network's Ad (inert).
package com.facebook.ads;

/**
 * Declares none of Audience Network's Ad methods, such as destroy.
 */
public interface Ad {
}
