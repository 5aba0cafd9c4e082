/*
 * AppLovin SDK initialization callback. Once the SDK reports it is ready, it builds an
 * ApplovinManager from the static AppOpenManager.instance rather than from the instance held in
 * the field.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.ApplovinManager;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public final AppOpenManager  appOpenManager;
    public AppLovinInitListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        // AppLovin SDK is initialized
       new ApplovinManager(AppOpenManager.instance);
        // Its only effect is a NullPointerException if the constructor was given null.
        appOpenManager.getClass();
    }
}
