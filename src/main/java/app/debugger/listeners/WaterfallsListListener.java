/*
 * Activity-created callback that hands the stored ad unit model and sdk object, plus the new
 * activity, to one of two static methods on ui.a.d_2 chosen by listenerType.
 */
package app.debugger.listeners;

import android.app.Activity;

import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.b_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class WaterfallsListListener implements b_2.a_2
{
    /**
     * A value of 0 routes to d_2.b with a MaxDebuggerAdUnitDetailActivity. Any other value routes
     * to d_2.d with a MaxDebuggerAdUnitWaterfallsListActivity, and the activity is cast to match,
     * so a mismatch throws.
     */
    public final int listenerType;
    
    public final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel;
    public final o_2 sdk;

    public WaterfallsListListener(final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel, final o_2 sdk, final int listenerType) {
        this.listenerType = listenerType;
        this.adUnitModel = adUnitModel;
        this.sdk = sdk;
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        switch (listenerType) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.a.d_2.b(adUnitModel, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d_2.d(adUnitModel, sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                break;
        }
    }
}
