// Stand-in for Facebook Audience Network's MultithreadedBundleWrapper (settings holder, passed through only).
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {
}
