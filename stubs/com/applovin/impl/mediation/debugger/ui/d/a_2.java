// Stand-in for AppLovin's mediation debugger list item, under the shrunk name the app uses (only passed around).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
