// Stand-in for AppLovin's internal mediation entry, under the shrunk name the app uses.
package com.applovin.impl.mediation;

public class g_2 {
    public static String b(g_2 entry) {
        return String.valueOf(entry);
    }
}
