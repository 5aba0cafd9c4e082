// Stand-in for Facebook Audience Network's DynamicLoader (inert).
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoader {
}
