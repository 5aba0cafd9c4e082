// Stand-in for AppLovin's mediation debugger list adapter, under the shrunk name the app uses: only
// its click callback type is used.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell);
    }
}
