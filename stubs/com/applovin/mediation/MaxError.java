// Stand-in for AppLovin MAX's MaxError (only passed around).
package com.applovin.mediation;

public interface MaxError {
}
