/*
 * Performs one deferred UI step chosen by kind: closing a loading dialog before a Facebook
 * interstitial, closing the house-ad dialog, handing the splash to the app-open ad, opening a
 * theme download progress dialog, swapping a location spinner for content, or speaking the
 * caller's name again. The two speech kinds share announce, which reads rate and pitch from the
 * service's preferences, and each raises the service's spokenCount after queuing the speech.
 */
package app.runnables;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_SplashActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_CallReceiver;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Notficationservice;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Service_Of_Call;

import app.ads.AdCloseCallback;
import app.ads.AnimationEndListener;
import app.ads.InterstitialDialog;
import app.ads.InterstitialHelper;
import app.compat.ActionRouter;
import app.locator.ui.LiveLocationLoadingListener;
import app.callscreen.ContactLookup;

/**
 * A step posted to run later, on the main thread; `kind` picks the step and the type `target`
 * must hold.
 */
public final class DelayedRunnable implements Runnable {
    /**
     * Fixed at construction; together with target it decides the single step run performs.
     */
    public final int kind;
    /**
     * Cast in run to the type its kind expects; a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                // The loading dialog has shown for its delay: continue, then show the Facebook ad.
                InterstitialHelper.loadingDialog.dismiss();
                ((AdCloseCallback) target).b();
                // Shown only after the callback's b() has run, so that step happens before the ad
                // appears.
                InterstitialHelper.facebookInterstitial.show();
                return;
            case 15:
                // The house-ad dialog's exit animation has ended.
                InterstitialDialog.dismissImmediately(((AnimationEndListener) target).dialog);
                return;
            case 16: {
                // The splash's wait is over: the app-open step, then the route by the config flags.
                TCSDA_SplashActivity splash = (TCSDA_SplashActivity) target;
                ((AppOpenManager) splash.getApplication()).appOpenAd.showAd(splash, new ActionRouter(this, 0));
                return;
            }
            case 18: {
                // The dialog is kept in the activity's progressDialog field so later code there
                // can reach and close it.
                TCSDA_ActSet_Theme activity = (TCSDA_ActSet_Theme) target;
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Downloading Theme");
                activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Horizontal style with a maximum of 100 lets progress be set as a percentage from
                // 0 to 100.
                activity.progressDialog.setMax(100);
                // Not cancelable, so back presses and outside taps cannot close it; it has to be
                // dismissed in code.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
            }
            case 19: {
                LiveLocationLoadingListener listener = (LiveLocationLoadingListener) target;
                // The spinner is hidden and the content shown in the same step, so the two are
                // never visible together.
                listener.location.binding.progressBar.setVisibility(View.GONE);
                listener.location.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 22: {
                // The caller-name announcer (notification variant) speaks once more.
                TCSDA_Notficationservice service = (TCSDA_Notficationservice) target;
                // The name comes from the number TCSDA_CallReceiver saved in its static
                // callerNumber.
                String name = ContactLookup.getContactName(service, TCSDA_CallReceiver.callerNumber);
                // Uses the service's stored beforeAnnouncement field, while case 23 reads the
                // preference on every run.
                announce(service.tts, service.prefs, service.beforeAnnouncement, name,
                        service.prefs.getString("After_announcment_pref", "is calling you"));
                // Raised after speak is queued, so it counts announcements started, not finished.
                service.spokenCount++;
                return;
            }
            case 23: {
                // The caller-name announcer speaks once more; SpeechDoneListener repeats it.
                TCSDA_Service_Of_Call service = (TCSDA_Service_Of_Call) target;
                String name = ContactLookup.getContactName(service, TCSDA_CallReceiver.callerNumber);
                // Reads Before_announcment_pref each time, defaulting to "Excuse me " when it was
                // never saved.
                announce(service.tts, service.prefs, service.prefs.getString("Before_announcment_pref", "Excuse me "), name,
                        service.prefs.getString("After_announcment_pref", "is calling you"));
                service.spokenCount++;
                return;
            }
            // Kinds with no case, such as 17, 20 or 21, end here and do nothing.
            default:
        }
    }

    /**
     * Speaks "before name after" at the saved speech rate and pitch, under an utterance id so the
     * engine reports its end to the progress listener.
     */
    private static void announce(TextToSpeech tts, SharedPreferences prefs, String before, String name, String after) {
        // Rate and pitch default to 1.0, the normal value, when nothing was saved.
        tts.setSpeechRate(prefs.getFloat("rate", 1.0f));
        tts.setPitch(prefs.getFloat("pitch", 1.0f));
        // Each part is trimmed, then the whole: "Excuse me " with "Ann" gives "Excuse me Ann is
        // calling you", and an empty before gives "Ann is calling you"; an empty name leaves two
        // spaces in the middle.
        String text = (before.trim() + " " + name.trim() + " " + after.trim()).trim();
        // QUEUE_FLUSH drops anything still queued or speaking, so a repeat replaces the last
        // announcement instead of stacking behind it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "caller_name");
    }
}
