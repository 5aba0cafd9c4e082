/*
 * Click handler for the language screen's continue button. It refuses to go on until a language is
 * chosen. Otherwise it shows an interstitial ad through one of two ad helpers, picked by the
 * configured mediation network, and passes each helper a callback built around this listener.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_LanguageAct;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialHelper;
import app.ads2.AdConfig;
import app.compat.ActionRouter;
import app.work.runtime.AdRunnable;

public final class LanguageButtonListener implements View.OnClickListener {
    public final TCSDA_LanguageAct activity;

    public LanguageButtonListener(TCSDA_LanguageAct tCSDA_LanguageAct) {
        this.activity = tCSDA_LanguageAct;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TCSDA_LanguageAct tCSDA_LanguageAct = this.activity;
        if (tCSDA_LanguageAct.selectedLanguage.isEmpty()) {
            Toast.makeText(tCSDA_LanguageAct, "Please select a language", 0).show();
        } else if (AdConfig.mediationNetworkName.equalsIgnoreCase("Facebook")) {
            InterstitialAdManager.showInterstitial(tCSDA_LanguageAct, new ActionRouter(this, 22));
        } else {
            InterstitialHelper.showInterstitialAd(tCSDA_LanguageAct, new AdRunnable(this, 24));
        }
    }
}
