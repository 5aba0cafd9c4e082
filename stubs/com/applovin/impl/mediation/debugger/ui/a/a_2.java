// Stand-in for AppLovin's mediation debugger ad-unit screen, under the shrunk name the app uses
// (inert: sets up nothing).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.b_2;
import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class a_2 {
    public static void b(a_2 screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, b_2 waterfall,
            com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 cell) {
    }

    public static void c(c_2 cell, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, b_2 waterfall, o_2 sdk,
            MaxDebuggerAdUnitDetailActivity activity) {
    }
}
