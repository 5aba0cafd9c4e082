// Stand-in for AppLovin's mediation debugger waterfall model, under the shrunk name the app uses (only passed around).
package com.applovin.impl.mediation.debugger.b.a;

public class b_2 {
}
