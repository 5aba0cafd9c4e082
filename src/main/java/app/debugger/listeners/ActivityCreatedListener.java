/*
 * Activity-created callback that passes the new activity to one of two static methods on c_2. It
 * also passes the stored ad unit model, ad unit item and sdk object, and listenerType picks the
 * method.
 */
package app.debugger.listeners;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.ui.a.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.b_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class ActivityCreatedListener implements b_2.a_2
{
    /**
     * A value of 0 selects c_2.c with a MaxDebuggerAdUnitDetailActivity. Any other value selects
     * c_2.b with a MaxDebuggerWaterfallKeywordsActivity.
     */
    public final int listenerType;
    
    public final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel;
    public final com.applovin.impl.mediation.debugger.ui.d.a_2 adUnitAd;
    public final o_2 sdk;

    public ActivityCreatedListener(final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel, final com.applovin.impl.mediation.debugger.ui.d.a_2 adUnitAd, final o_2 sdk, final int listenerType) {
        this.listenerType = listenerType;
        this.adUnitModel = adUnitModel;
        this.adUnitAd = adUnitAd;
        this.sdk = sdk;
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        switch (listenerType) {
            case 0:
                // The cast relies on the created activity matching listenerType; a different
                // activity class throws ClassCastException here.
                c_2.c(adUnitModel, adUnitAd, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                break;
            default:
                c_2.b(adUnitModel, adUnitAd, sdk, (MaxDebuggerWaterfallKeywordsActivity) activity);
                break;
        }
    }
}
