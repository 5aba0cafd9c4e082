/*
 * Acts as both an activity-created callback and an item-click callback, and the runtime type of
 * the stored target decides which one can run. The constructor taking ui.a.a_2 prepares it for
 * onClick, which forwards the clicked item and cell to ui.a.a_2.b. The constructor taking c_2
 * prepares it for onActivityCreated, which forwards to ui.a.a_2.c. Both paths also pass the same
 * ad unit model, waterfall model and sdk object.
 */
package app.debugger.listeners;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.b_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class AdUnitDetailListener implements b_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
{
    /**
     * Typed as Object because either constructor stores its target here. Each callback casts it
     * back to one type, so invoking the callback that belongs to the other constructor throws
     * ClassCastException.
     */
    public final Object target;
    public final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel;
    public final com.applovin.impl.mediation.debugger.b.a.b_2 waterfallModel;
    public final o_2 sdk;

    public AdUnitDetailListener(final com.applovin.impl.mediation.debugger.ui.a.a_2 target, final o_2 sdk, final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel, final com.applovin.impl.mediation.debugger.b.a.b_2 waterfallModel) {
        this.target = target;
        this.sdk = sdk;
        this.adUnitModel = adUnitModel;
        this.waterfallModel = waterfallModel;
    }

    public AdUnitDetailListener(final c_2 target, final com.applovin.impl.mediation.debugger.b.a.a_2 adUnitModel, final com.applovin.impl.mediation.debugger.b.a.b_2 waterfallModel, final o_2 sdk) {
        this.target = target;
        this.adUnitModel = adUnitModel;
        this.waterfallModel = waterfallModel;
        this.sdk = sdk;
    }

    @Override
    public final void onActivityCreated(final Activity activity) {
        final c_2 target = (c_2)this.target;
        // The created activity must be a MaxDebuggerAdUnitDetailActivity, because the cast fails
        // for any other screen.
        com.applovin.impl.mediation.debugger.ui.a.a_2.c(target, adUnitModel, waterfallModel, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
    }

    @Override
    public final void onClick(final com.applovin.impl.mediation.debugger.ui.d.a_2 item, final c_2 cell) {
        final com.applovin.impl.mediation.debugger.ui.a.a_2 target = (com.applovin.impl.mediation.debugger.ui.a.a_2)this.target;
        // The click handler receives the ui.a.a_2 target first, then sdk, the two models, and the
        // clicked item and cell.
        com.applovin.impl.mediation.debugger.ui.a.a_2.b(target, this.sdk, this.adUnitModel, this.waterfallModel, item, cell);
    }
}
