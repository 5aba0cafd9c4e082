// Stand-in for AppLovin's mediation debugger list cell, under the shrunk name the app uses (only passed around).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}
