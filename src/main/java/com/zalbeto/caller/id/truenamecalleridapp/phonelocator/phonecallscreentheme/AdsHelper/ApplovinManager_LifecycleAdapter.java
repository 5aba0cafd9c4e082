/*
 * Routes process lifecycle events to ApplovinManager. A non-any ON_START calls onStart after
 * MethodCallsLogger approval, when a logger is passed, so onStart runs at most once per event even
 * if reached twice.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class ApplovinManager_LifecycleAdapter implements GeneratedAdapter {
    public final ApplovinManager applovinManager;

    public ApplovinManager_LifecycleAdapter(ApplovinManager applovinManager) {
        this.applovinManager = applovinManager;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public final void callMethods(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event lifecycleEvent, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (!onAny && lifecycleEvent == Lifecycle.Event.ON_START && (!hasLogger || methodCallsLogger.approveCall("onStart", 1))) {
            this.applovinManager.onStart();
        }
    }
}
