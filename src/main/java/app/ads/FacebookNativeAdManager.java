/*
 * Requests Facebook native ads by rotating through ad unit ids from AdConfig.adQueueG0, and
 * renders whichever native ad the static fields hold into views the caller passes in.
 * loadFacebookNativeAd only creates the ad object and starts its load with an FbNativeAdListener,
 * so showNativeAd can show it only once isAdLoaded() turns true. All state is static and belongs
 * to this class alone; the same-named fields in NativeAdManager are separate. Both methods touch
 * views or build a Handler, so they must run on the UI thread.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads2.AdConfig;
import app.ads3.mm;
import app.ads3.nh;
import q6.j2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class FacebookNativeAdManager {
    public static int lastAdIndex = -1;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxAd maxAd;
    public static com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
    public static com.facebook.ads.NativeAd fbNativeAd;
    public static int impressionCount = 1;
    /**
     * Counts Facebook renders from 1; loadFacebookNativeAd stops requesting once this passes 60.
     */
    public static int fbImpressionCount = 1;
    public static String adUnitId = "0";
    public static String currentAdUnitId = "0";
    /**
     * Position in adQueueG0 of the last requested id; -1 makes the first call use index 0.
     */
    public static int adIndex = -1;

    public static void loadFacebookNativeAd(Activity activity) {
        // Gate: the count starts at 1 and rises once per Facebook render, so after 60 renders it
        // is 61 and no further loads start.
        if (60 >= fbImpressionCount) {
            ArrayList<String> arrayList = AdConfig.adQueueG0;

            // Round-robin: for a 3-id list the index goes -1, 0, 1, 2, then back to 0. With an
            // empty list size()-1 is -1, so the index is forced to 0 and the lookup below fails.
            if (adIndex >= arrayList.size() - 1) {
                adIndex = 0; // Reset the index if it exceeds the list size
            } else {
                adIndex++;
            }
            try {
                Random random = new Random();
                // For an empty list nextInt(0) throws IllegalArgumentException before the lookup,
                // and the catch turns that into the "0" id.
                int randomIndex = random.nextInt(arrayList.size());
                currentAdUnitId = arrayList.get(adIndex);  // Use adIndex to pick the ad unit ID
            } catch (Exception e) {
                currentAdUnitId = "0";
            }
            // Replaces the static ad at once. Until this new request finishes, showNativeAd's
            // isAdLoaded() check is false and it falls through to the Google or AppLovin branch.
            fbNativeAd = new com.facebook.ads.NativeAd(activity, currentAdUnitId);

            NativeAdListener nativeAdListener = new FbNativeAdListener(activity, 1);

            fbNativeAd.loadAd(
                    fbNativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }
    }

    public static void showNativeAd(Activity activity, FrameLayout adContainerView, NativeAdLayout fbNativeAdLayout, ShimmerFrameLayout loadingLayout) {

        // Priority is a loaded Facebook ad, then any Google ad, then any AppLovin ad, else
        // nothing. Only the Facebook check requires a finished load.
        if (fbNativeAd != null && fbNativeAd.isAdLoaded()) {

            // Show Facebook Ad
            loadingLayout.setVisibility(View.GONE);
            fbNativeAdLayout.setVisibility(View.VISIBLE);
            adContainerView.setVisibility(View.VISIBLE);
            NativeAd facebookAd = fbNativeAd;

            // Clearing the layout and unregistering the ad first lets the same ad be bound again
            // to the freshly inflated view below.
            fbNativeAdLayout.removeAllViews();
            facebookAd.unregisterView();
            LinearLayout adView = (LinearLayout) LayoutInflater.from(fbNativeAdLayout.getContext())
                    .inflate(R.layout.native_ad_container, fbNativeAdLayout, false);
            fbNativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(fbNativeAdLayout.getContext(), facebookAd, fbNativeAdLayout);
            adOptionsView.setIconColor(activity.getColor(R.color.black));
            adChoicesContainer.removeAllViews();
            // The container comes from a fresh inflate and is cleared, so it holds only this
            // options view.
            adChoicesContainer.addView(adOptionsView, 0);

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(facebookAd.getAdvertiserName());
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(facebookAd.getAdBodyText());
            TextView nativeAdSocialContextLabel = adView.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContextLabel.setText(facebookAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when there is no call to action;
            // its text is set either way.
            nativeAdCallToAction.setVisibility(facebookAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(facebookAd.getAdCallToAction());
            nativeAdSocialContext.setText(facebookAd.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the call-to-action button are registered as clickable; the media
            // and icon views are passed separately as the ad's media and icon.
            facebookAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

            // Counted per render, not per SDK impression; this is the value the load gate compares
            // with 60.
            fbImpressionCount++;
            Log.e("qwe","+ "+fbImpressionCount);
            Log.e("show_fb","FB if");
        } else if (googleNativeAd != null) {
            loadingLayout.setVisibility(View.GONE);

            // Show Google Ad
            adContainerView.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.nativead.NativeAd nativeAd = googleNativeAd;

            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent, so the root's XML layout params are not applied until
            // it is added to adContainerView below.
            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
            adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView((TextView) adView.findViewById(R.id.ad_headline));
            adView.setBodyView((TextView) adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView((TextView) adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView((TextView) adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView((TextView) adView.findViewById(R.id.ad_advertiser));

            TextView headlineView = (TextView) adView.getHeadlineView();
            // The cast throws ClassCastException if the ad object is not an mm. A RemoteException
            // from the delegate call is logged, and the headline view then gets null text.
            mm nativeAdImpl = (mm) nativeAd;
            String headline;
            try {
                headline = nativeAdImpl.a.k0();
            } catch (RemoteException e) {
                s6.e0_2.h("", e);
                headline = null;
            }
            headlineView.setText(headline);

            com.google.android.gms.ads.nativead.MediaView mediaView = adView.getMediaView();
            nh nativeAdDelegate = nativeAdImpl.a;
            j2_2 mediaContent = null;
            try {
                // d0() is called twice; if it returns null or either call throws, mediaContent
                // stays null and the media view is given null.
                if (nativeAdDelegate.d0() != null) {
                    mediaContent = new j2_2(nativeAdDelegate.d0());
                }
            } catch (RemoteException e) {
                s6.e0_2.h("", e);
            }
            mediaView.setMediaContent(mediaContent);

            // Each optional asset below follows the same rule: null hides the view with INVISIBLE,
            // keeping its space, otherwise the value is shown. Only the icon uses GONE instead.
            if (nativeAd.b() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }

            if (nativeAd.c() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            }

            com.google.android.gms.ads.nativead.NativeAd.Image iconDrawable = nativeAdImpl.c;
            if (iconDrawable == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(iconDrawable.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.d() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.d());
            }

            if (nativeAd.f() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.f());
            }

            if (nativeAd.e() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.e().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Attaches the ad only after every asset view is assigned and filled, as the Google
            // Mobile Ads SDK expects.
            adView.setNativeAd(nativeAd);

            // Clearing right before adding keeps exactly one ad view in the container across
            // repeated calls.
            adContainerView.removeAllViews();
            adContainerView.addView(adView);
            impressionCount++;
            Log.e("qwe","+ "+impressionCount);
            Log.e("show_fb","FB else if");
        }else if (maxAd != null) {
            // Show AppLovin Ad
            loadingLayout.setVisibility(View.GONE);
            fbNativeAdLayout.setVisibility(View.GONE);
            adContainerView.setVisibility(View.VISIBLE);
            // maxAd itself is not rendered. A new AppLovin native load starts with
            // AdConfig.fallbackIdK0 and replaces the static loader, and a MaxNativeBannerListener
            // built with adContainerView and 1 is attached to it.
            maxNativeAdLoader = new MaxNativeAdLoader(AdConfig.fallbackIdK0, activity);
            maxNativeAdLoader.setNativeAdListener(new MaxNativeBannerListener(adContainerView,1));
            maxNativeAdLoader.loadAd();
        } else {
            // No ad
            adContainerView.setVisibility(View.GONE);
            // Only the container and the shimmer are hidden; fbNativeAdLayout keeps its current
            // visibility.
            loadingLayout.setVisibility(View.GONE);


        }
        // Runs after every branch, including the no-ad one. new Handler() binds to the calling
        // thread's Looper, and ActivityRunnable(activity, 1) is posted to run 500 ms later.
        Handler handler = new Handler();
        ActivityRunnable activityRunnable = new ActivityRunnable(activity, 1);
        handler.postDelayed(activityRunnable, 500);
    }

}
