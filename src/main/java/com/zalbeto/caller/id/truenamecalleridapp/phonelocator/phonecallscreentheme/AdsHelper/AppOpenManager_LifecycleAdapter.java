/*
 * Routes process lifecycle events to AppOpenManager. Only a non-any ON_START calls
 * onMoveToForeground, and when a MethodCallsLogger is passed it must approve the call first, so
 * the method runs at most once per event.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
   public final AppOpenManager appOpenManager;

   public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
      this.appOpenManager = appOpenManager;
   }

   @Override // androidx.lifecycle.GeneratedAdapter
   public final void callMethods(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event lifecycleEvent, boolean onAny, MethodCallsLogger methodCallsLogger) {
      boolean hasLogger = methodCallsLogger != null;
      if (!onAny && lifecycleEvent == Lifecycle.Event.ON_START && (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1))) {
         this.appOpenManager.onMoveToForeground();
      }
   }
}
