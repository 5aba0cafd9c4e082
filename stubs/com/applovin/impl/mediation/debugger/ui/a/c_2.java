// Stand-in for AppLovin's mediation debugger screen helper, under the shrunk name the app uses
// (inert: sets up nothing).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public class c_2 {
    public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, a_2 item, o_2 sdk,
            MaxDebuggerWaterfallKeywordsActivity activity) {
    }

    public static void c(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, a_2 item, o_2 sdk,
            MaxDebuggerAdUnitDetailActivity activity) {
    }
}
