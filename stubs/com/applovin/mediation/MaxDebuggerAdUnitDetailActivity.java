// Stand-in for AppLovin MAX's mediation debugger screen MaxDebuggerAdUnitDetailActivity (an empty activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
