// Stand-in for AppLovin MAX's mediation debugger screen MaxDebuggerWaterfallKeywordsActivity (an empty activity).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
