// Stand-in for AppLovin's AppLovinSdkConfiguration (only passed around).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
