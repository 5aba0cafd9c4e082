/*
 * Bundles many small callbacks into one object whose behavior depends on an integer kind and an
 * untyped target, both set by the constructors. A network response string flows through onResponse
 * into loadAppConfig, which parses JSON into static AdConfig fields and then starts ads through an
 * AppOpenManager target. b() starts a different activity depending on kind. The remaining methods
 * wrap, rewind, parse or copy streams and buffers held in target or passed in. Every method casts
 * target to the type it expects, so a handler must be built with the kind and target that match
 * the method later called on it, or a ClassCastException follows.
 */
package app.compat;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

import com.android.volley.Response;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.AdsHelper.AppOpenManager;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Activity_Of_Personalize;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActGallery;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Photo_Phone_Dialer_Activity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActLive_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActStd_Code;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActTrack_Mobile_Location;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_PermissionActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAudio_Manager;

import app.ads.LifecycleCallback;
import app.ads.LocationInfoAltCallback;
import app.ads2.AdConfig;
import app.location.listener.LocationPermissionRetryListener;
import app.locator.ui.StdCodeClickListener;
import app.personalize.CallerScreenNavigator;
import app.screen.listeners.AudioManagerClickListener;
import app.screen.listeners.MainActionClickListener;
import app.screen.listeners.PersonalizeClickListener;
import app.screen.listeners.IntroContinueClickListener;
import app.screen.listeners.TrackLocationClickListener;
import app.ui.ActionCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import l.s1_2;

import o0.t1_2;
import o0.u1_2;
import o0.v1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several small callbacks merged into one class; {@code kind} selects which behavior applies.
 */
public final class MultiActionHandler implements s1_2, k.m_2, g0.n_2, h4.i_2, o4.c_2, h4.c_2, i4.g_2, v4.l_2, Response.Listener<String>, LocationInfoAltCallback, ActionCallback, LifecycleCallback,
        app.download.request.DownloadRequest.StartListener {
    /**
     * Chooses the branch in b() and toString(); it cannot change after construction. The shown
     * code uses kinds 4, 6, 12, 15, 17, 18, 20 to 27 and 29.
     */
    public final int kind;
    /**
     * Untyped and public, so its real type is fixed only by what the creator stored here; each
     * method casts it to the type its kind needs.
     */
    public Object target;

    /**
     * The caller must pair kind with a target of the type the later method casts to. For example,
     * kind 18 needs a CallerScreenNavigator and kind 20 needs a TCSDA_Photo_Phone_Dialer_Activity,
     * or b() throws ClassCastException.
     */
    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 6, and it stores the group's overlay rather than the group itself, so later work
     * through target acts on the overlay layer.
     */
    public MultiActionHandler(ViewGroup group) {
        kind = 6;
        target = group.getOverlay();
    }

    /**
     * Kind chooses the initial container. Kind 12 gets an empty HashMap, kind 29 leaves target
     * null, and any other kind gets an empty ArrayList. For example, MultiActionHandler(5) starts
     * with an empty ArrayList.
     */
    public MultiActionHandler(int kind) {
        this.kind = kind;
        if (kind != 12) {
            if (kind != 29) {
                target = new ArrayList<>();
                return;
            }
            // Kind 29 returns here before any assignment, so target keeps its default of null
            // until someone sets it.
            return;
        }
        target = new HashMap<>();
    }

    /**
     * Always kind 4, and the API level picks the object stored. For example, SDK 31 builds v1_2
     * from the window alone, SDK 28 builds u1_2(window, view), and SDK 23 builds t1_2(window,
     * view).
     */
    public MultiActionHandler(Window window, View view) {
        kind = 4;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            target = new v1_2(window);
        } else if (sdk >= 26) {
            target = new u1_2(window, view);
        } else {
            target = new t1_2(window, view);
        }
    }

    /**
     * Parses the response as a JSON object and reads its "message" array. Each element overwrites
     * the same static AdConfig fields, so with two elements the second one's values remain. A null
     * response only logs. A response without "message" assigns nothing and does not start ads.
     */
    public final void loadAppConfig(String response) {
        if (response != null) {
            Log.e("CounselingApp", "Response Get Successfully->" + response);
            try {
                JSONObject response1 = new JSONObject(response);
                if (response1.has("message")) {
                    JSONArray jsonArray = response1.getJSONArray("message");
                    Log.e("CounselingApp", "Get Category Array->" + jsonArray.length());
                    // No field is merged across elements. Each pass assigns every field again from
                    // the current element, so only the last element's values survive the loop.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Log.e("CounselingApp", "Get Category Object->" + i);
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String srno = jsonObject.getString("SrNo");
                        String previousValue = AdConfig.fallbackIdA;
                        AdConfig.fallbackIdA = jsonObject.getString("Appname");
                        AdConfig.fallbackIdB = jsonObject.getString("Appid");
                        AdConfig.fallbackIdC = jsonObject.getString("Apply_Now");
                        AdConfig.fallbackIdD = jsonObject.getString("Show_Ads_Dialog");
                        AdConfig.fallbackIdE = jsonObject.getString("under_development");
                        AdConfig.fallbackIdF = jsonObject.getString("ShowTermsCondition");
                        AdConfig.fallbackIdG = jsonObject.getString("OpenBrowserView");
                        AdConfig.fallbackIdH = jsonObject.getString("QurekaAdsShow");
                        AdConfig.fallbackIdI = jsonObject.getString("UpdateCheck");
                        AdConfig.fallbackIdJ = jsonObject.getString("StartScreen");
                        AdConfig.fallbackIdK = jsonObject.getString("QurekaLive");
                        AdConfig.fallbackIdL = jsonObject.getString("LiveScore");
                        AdConfig.fallbackIdM = jsonObject.getString("Allowtype");
                        AdConfig.fallbackIdN = jsonObject.getString("Accountname");
                        AdConfig.fallbackIdO = jsonObject.getString("AdMob_AppID");
                        AdConfig.admobBannerId = jsonObject.getString("AdMob_BannerID");
                        AdConfig.admobBannerId2 = jsonObject.getString("AdMob_BannerID2");
                        AdConfig.admobBannerId3 = jsonObject.getString("AdMob_BannerID3");
                        AdConfig.admobBannerId4 = jsonObject.getString("AdMob_BannerID4");
                        AdConfig.admobBannerId5 = jsonObject.getString("AdMob_BannerID5");
                        AdConfig.admobInterstitialId = jsonObject.getString("AdMob_InterstitialID");
                        AdConfig.admobInterstitialId2 = jsonObject.getString("AdMob_InterstitialID2");
                        AdConfig.admobInterstitialId3 = jsonObject.getString("AdMob_InterstitialID3");
                        AdConfig.admobInterstitialId4 = jsonObject.getString("AdMob_InterstitialID4");
                        AdConfig.admobInterstitialId5 = jsonObject.getString("AdMob_InterstitialID5");
                        AdConfig.admobInterstitialId6 = jsonObject.getString("AdMob_InterstitialID6");
                        AdConfig.admobNativeId = jsonObject.getString("AdMob_NativeID");
                        AdConfig.admobNativeId2 = jsonObject.getString("AdMob_NativeID2");
                        AdConfig.admobNativeId3 = jsonObject.getString("AdMob_NativeID3");
                        AdConfig.admobNativeId4 = jsonObject.getString("AdMob_NativeID4");
                        AdConfig.admobNativeId5 = jsonObject.getString("AdMob_NativeID5");
                        AdConfig.admobNativeBanner1 = jsonObject.getString("AdMob_Native_Banner1");
                        AdConfig.admobNativeBanner2 = jsonObject.getString("AdMob_Native_Banner2");
                        AdConfig.admobNativeBanner3 = jsonObject.getString("AdMob_Native_Banner3");
                        AdConfig.defaultAdSlot = jsonObject.getString("AdMob_Rewarded");
                        AdConfig.admobAppOpenId = jsonObject.getString("AdMob_AppOpen");
                        AdConfig.admobAppOpenId2 = jsonObject.getString("AdMob_AppOpen2");
                        AdConfig.admobAppOpenId3 = jsonObject.getString("AdMob_AppOpen3");
                        AdConfig.admobAppOpenId4 = jsonObject.getString("AdMob_AppOpen4");
                        AdConfig.admobAppOpenId5 = jsonObject.getString("AdMob_AppOpen5");
                        AdConfig.fbBannerId = jsonObject.getString("FB_BannerID");
                        AdConfig.fbBannerId2 = jsonObject.getString("FB_BannerID2");
                        AdConfig.fbBannerId3 = jsonObject.getString("FB_BannerID3");
                        AdConfig.fbBannerId4 = jsonObject.getString("FB_BannerID4");
                        AdConfig.fbBannerId5 = jsonObject.getString("FB_BannerID5");
                        AdConfig.fbInterstitialId = jsonObject.getString("FB_InterstitialID");
                        AdConfig.fbInterstitialId2 = jsonObject.getString("FB_InterstitialID2");
                        AdConfig.fbInterstitialId3 = jsonObject.getString("FB_InterstitialID3");
                        AdConfig.fbInterstitialId4 = jsonObject.getString("FB_InterstitialID4");
                        AdConfig.fbInterstitialId5 = jsonObject.getString("FB_InterstitialID5");
                        AdConfig.fbInterstitialId6 = jsonObject.getString("FB_InterstitialID6");
                        AdConfig.fbNativeId = jsonObject.getString("FB_NativeID");
                        AdConfig.fbNativeId2 = jsonObject.getString("FB_NativeID2");
                        AdConfig.fbNativeId3 = jsonObject.getString("FB_NativeID3");
                        AdConfig.fbNativeId4 = jsonObject.getString("FB_NativeID4");
                        AdConfig.fbNativeId5 = jsonObject.getString("FB_NativeID5");
                        AdConfig.fbNativeBanner1 = jsonObject.getString("FB_Native_Banner1");
                        AdConfig.fbNativeBanner2 = jsonObject.getString("FB_Native_Banner2");
                        AdConfig.fbNativeBanner3 = jsonObject.getString("FB_Native_Banner3");
                        AdConfig.fallbackIdH0 = jsonObject.getString("Fb_Rewarded");
                        AdConfig.fallbackIdI0 = jsonObject.getString("AppLovin_BannerID");
                        AdConfig.fallbackIdJ0 = jsonObject.getString("AppLovin_InterstitialID");
                        AdConfig.fallbackIdK0 = jsonObject.getString("AppLovin_NativeID");
                        AdConfig.fallbackIdL0 = jsonObject.getString("AppLovin_AppOpenID");
                        AdConfig.fallbackIdM0 = jsonObject.getString("AppLovin_RewardID");
                        AdConfig.fallbackIdN0 = jsonObject.getString("Ironsorsource");
                        AdConfig.fallbackIdO0 = jsonObject.getString("UpdateAppURL");
                        AdConfig.fallbackIdP0 = jsonObject.getString("StartApp");
                        AdConfig.fallbackIdQ0 = jsonObject.getString("Qureka_URL");
                        // getInt accepts a JSON number or a string that parses as a number. Any
                        // other value throws JSONException, which ends parsing at this key.
                        AdConfig.adsCount = jsonObject.getInt("Ads_Count");
                        AdConfig.liveScoreUrl = jsonObject.getString("Live_Score_Url");
                        AdConfig.privacyPolicyUrl = jsonObject.getString("Privacy_Policy_Url");
                        AdConfig.termsConditionUrl = jsonObject.getString("Terms_Condition_Url");
                        AdConfig.fallbackIdV0 = jsonObject.getString("admob_stop");

                        AdConfig.mediationNetworkName = jsonObject.getString("LiveAds");
                        AdConfig.fallbackIdX0 = jsonObject.getString("App_Version");
                    }
                    // These logs run after the loop, so they show the final values. With an empty
                    // "message" array, nothing was assigned and they show whatever AdConfig held
                    // before.
                    Log.e("IDDDDDD", "Appname: " + AdConfig.fallbackIdA);
                    Log.e("IDDDDDD", "Appid: " + AdConfig.fallbackIdB);
                    Log.e("IDDDDDD", "Apply_Now: " + AdConfig.fallbackIdC);
                    Log.e("IDDDDDD", "Show_Ads_Dialog: " + AdConfig.fallbackIdD);
                    Log.e("IDDDDDD", "under_development: " + AdConfig.fallbackIdE);
                    Log.e("IDDDDDD", "ShowTermsCondition: " + AdConfig.fallbackIdF);
                    Log.e("IDDDDDD", "OpenBrowserView: " + AdConfig.fallbackIdG);
                    Log.e("IDDDDDD", "QurekaAdsShow: " + AdConfig.fallbackIdH);
                    Log.e("IDDDDDD", "UpdateCheck: " + AdConfig.fallbackIdI);
                    Log.e("IDDDDDD", "StartScreen: " + AdConfig.fallbackIdJ);
                    Log.e("IDDDDDD", "QurekaLive: " + AdConfig.fallbackIdK);
                    Log.e("IDDDDDD", "LiveScore: " + AdConfig.fallbackIdL);
                    Log.e("IDDDDDD", "Allowtype: " + AdConfig.fallbackIdM);
                    Log.e("IDDDDDD", "Accountname: " + AdConfig.fallbackIdN);
                    Log.e("IDDDDDD", "aclass AdMob_AppID: " + AdConfig.fallbackIdO);
                    Log.e("IDDDDDD", "aclass banner1: " + AdConfig.admobBannerId);
                    Log.e("IDDDDDD", "aclass banner2: " + AdConfig.admobBannerId2);
                    Log.e("IDDDDDD", "aclass banner3: " + AdConfig.admobBannerId3);
                    Log.e("IDDDDDD", "aclass banner4: " + AdConfig.admobBannerId4);
                    Log.e("IDDDDDD", "aclass banner5: " + AdConfig.admobBannerId5);
                    Log.e("IDDDDDD", "aclass inter1: " + AdConfig.admobInterstitialId);
                    Log.e("IDDDDDD", "aclass inter2: " + AdConfig.admobInterstitialId2);
                    Log.e("IDDDDDD", "aclass inter3: " + AdConfig.admobInterstitialId3);
                    Log.e("IDDDDDD", "aclass inter4: " + AdConfig.admobInterstitialId4);
                    Log.e("IDDDDDD", "aclass inter5: " + AdConfig.admobInterstitialId5);
                    Log.e("IDDDDDD", "aclass inter6: " + AdConfig.admobInterstitialId6);
                    Log.e("IDDDDDD", "aclass native1: " + AdConfig.admobNativeId);
                    Log.e("IDDDDDD", "aclass native2: " + AdConfig.admobNativeId2);
                    Log.e("IDDDDDD", "aclass native3: " + AdConfig.admobNativeId3);
                    Log.e("IDDDDDD", "aclass native4: " + AdConfig.admobNativeId4);
                    Log.e("IDDDDDD", "aclass native5: " + AdConfig.admobNativeId5);
                    Log.e("IDDDDDD", "aclass native banner1: " + AdConfig.admobNativeBanner1);
                    Log.e("IDDDDDD", "aclass native banner2: " + AdConfig.admobNativeBanner2);
                    Log.e("IDDDDDD", "aclass native banner3: " + AdConfig.admobNativeBanner3);
                    Log.e("IDDDDDD", "aclass reward: " + AdConfig.defaultAdSlot);
                    Log.e("IDDDDDD", "aclass appopen: " + AdConfig.admobAppOpenId);
                    Log.e("IDDDDDD", "f banner1: " + AdConfig.fbBannerId);
                    Log.e("IDDDDDD", "f banner2: " + AdConfig.fbBannerId2);
                    Log.e("IDDDDDD", "f banner3: " + AdConfig.fbBannerId3);
                    Log.e("IDDDDDD", "f banner4: " + AdConfig.fbBannerId4);
                    Log.e("IDDDDDD", "f banner5: " + AdConfig.fbBannerId5);
                    Log.e("IDDDDDD", "f inter1: " + AdConfig.fbInterstitialId);
                    Log.e("IDDDDDD", "f inter2: " + AdConfig.fbInterstitialId2);
                    Log.e("IDDDDDD", "f inter3: " + AdConfig.fbInterstitialId3);
                    Log.e("IDDDDDD", "f inter4: " + AdConfig.fbInterstitialId4);
                    Log.e("IDDDDDD", "f inter5: " + AdConfig.fbInterstitialId5);
                    Log.e("IDDDDDD", "f inter6: " + AdConfig.fbInterstitialId6);
                    Log.e("IDDDDDD", "f native1: " + AdConfig.fbNativeId);
                    Log.e("IDDDDDD", "f native2: " + AdConfig.fbNativeId2);
                    Log.e("IDDDDDD", "f native3: " + AdConfig.fbNativeId3);
                    Log.e("IDDDDDD", "f native4: " + AdConfig.fbNativeId4);
                    Log.e("IDDDDDD", "f native5: " + AdConfig.fbNativeId5);
                    Log.e("IDDDDDD", "aclass fb banner1: " + AdConfig.fbNativeBanner1);
                     Log.e("IDDDDDD", "aclass fb banner2: " + AdConfig.fbNativeBanner2);
                    Log.e("IDDDDDD", "aclass fb banner3: " + AdConfig.fbNativeBanner3);
                    Log.e("IDDDDDD", "f reward: " + AdConfig.fallbackIdH0);
                    Log.e("IDDDDDD", "AppLovin_BannerID: " + AdConfig.fallbackIdI0);
                    Log.e("IDDDDDD", "AppLovin_InterstitialID: " + AdConfig.fallbackIdJ0);
                    Log.e("IDDDDDD", "AppLovin_NativeID: " + AdConfig.fallbackIdK0);
                    Log.e("IDDDDDD", "AppLovin_AppOpenID: " + AdConfig.fallbackIdL0);
                    Log.e("IDDDDDD", "AppLovin_RewardID: " + AdConfig.fallbackIdM0);
                    Log.e("IDDDDDD", "Ironsorsource: " + AdConfig.fallbackIdN0);
                    Log.e("IDDDDDD", "UpdateAppURL: " + AdConfig.fallbackIdO0);
                    Log.e("IDDDDDD", "StartApp: " + AdConfig.fallbackIdP0);
                    Log.e("IDDDDDD", "QurekaAppURL: " + AdConfig.fallbackIdQ0);
                    Log.e("IDDDDDD", "ads_count: " + AdConfig.adsCount);
                    Log.e("IDDDDDD", "Live_Score_Url: " + AdConfig.liveScoreUrl);
                    Log.e("IDDDDDD", "Privacy_Policy_Url: " + AdConfig.privacyPolicyUrl);
                    Log.e("IDDDDDD", "Terms_Condition_Url: " + AdConfig.termsConditionUrl);
                    Log.e("IDDDDDD", "admob_stop: " + AdConfig.fallbackIdV0);
                    Log.e("IDDDDDD", "show ads : " + AdConfig.mediationNetworkName);
                    Log.e("IDDDDDD", "App_Version: " + AdConfig.fallbackIdX0);
                    Log.e("IDDDDDD", "f n banner: " + "0");
                    Log.e("IDDDDDD", "f intervid: " +"0");
                    Log.e("IDDDDDD", "loader: " + "500");
                    Log.e("IDDDDDD", "fb: 40 admob: " + AdConfig.adsCount);
                    Log.e("IDDDDDD", "qureka: " + "123");
                    // This runs only when "message" was present and every key was read without
                    // error, so the ads start with the values just stored. Target must be an
                    // AppOpenManager for this kind.
                    AppOpenManager.initAds((AppOpenManager) target);

                }
            } catch (JSONException e) {
                // A missing key or a wrong type stops at that key. Fields already assigned from
                // the current element keep their new values, later fields keep their old values,
                // and initAds is skipped.
                e.printStackTrace();
                Log.e("FKFKFKFKFF", "Exception->" + e.getMessage());
            }
        } else {
            // A null response changes no AdConfig field and does not start ads.
            Log.e("CounselingApp", "Response->Null");
        }
    }

    /**
     * Reports InputStream as the data type this handler works with, which matches the stream j()
     * builds from bytes.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * Branches on kind and casts target differently in each case. Any kind not listed falls to
     * default, which casts target to MainActionClickListener, so a handler of another kind with
     * another target throws ClassCastException here.
     */
    @Override
    public final void b() {
        Intent intent;
        switch (kind) {
            case 18:
                intent = new Intent(((CallerScreenNavigator) target).activity, TCSDA_ActCaller_Screen.class);
                ((CallerScreenNavigator) target).activity.startActivity(intent);
                return;
            case 20:
                intent = new Intent((TCSDA_Photo_Phone_Dialer_Activity) target, TCSDA_ActGallery.class);
                ((TCSDA_Photo_Phone_Dialer_Activity) target).startActivity(intent);
                return;
            case 21:
                // Kind 21 passes the listener's activity to a static launch helper instead of
                // building the Intent here.
                TCSDA_ActLocation_Information.launch(((LocationPermissionRetryListener) target).activity);
                return;
            case 22:
                intent = new Intent(((StdCodeClickListener) target).location, TCSDA_ActStd_Code.class);
                ((StdCodeClickListener) target).location.startActivity(intent);
                return;
            case 23:
                // For kind 23, target is the activity itself rather than a listener that holds
                // one.
                intent = new Intent((TCSDA_ActTrack_Mobile_Location) target, TCSDA_ActLive_Location.class);
                ((TCSDA_ActTrack_Mobile_Location) target).startActivity(intent);
                return;
            case 24:
                Intent intent1 = new Intent(((TrackLocationClickListener) target).activity, TCSDA_ActTrack_Mobile_Location.class);
                ((TrackLocationClickListener) target).activity.startActivity(intent1);
                return;
            case 25:
                Intent intent2 = new Intent(((PersonalizeClickListener) target).activity, TCSDA_Activity_Of_Personalize.class);
                ((PersonalizeClickListener) target).activity.startActivity(intent2);
                return;
            case 26:
                Intent intent3 = new Intent(((AudioManagerClickListener) target).activity, TCSDA_ActAudio_Manager.class);
                ((AudioManagerClickListener) target).activity.startActivity(intent3);
                return;
            // Kind 27 is the only case that also finishes the current activity after starting the
            // permission screen, so pressing Back does not return to it.
            case 27:
                Intent intent4 = new Intent(((IntroContinueClickListener) target).activity, TCSDA_PermissionActivity.class);
                ((IntroContinueClickListener) target).activity.startActivity(intent4);
                ((IntroContinueClickListener) target).activity.finish();
                return;
            default:
                Intent intent5 = new Intent(((MainActionClickListener) target).activity, TCSDA_FirstActivity.class);
                ((MainActionClickListener) target).activity.startActivity(intent5);
                return;
        }
    }

    /**
     * A no-op; nothing needs to happen for this call in any kind.
     */
    @Override
    public final void c() {
    }

    // Kind 17 is the theme download's start listener; the row needs nothing when it starts.
    @Override
    public final void onStartOrResume() {
    }

    /**
     * Parses an image header from the InputStream in target and then rewinds it. Reset sits in
     * finally, so the stream is rewound whether parsing returns or throws. Per the InputStream
     * contract, reset goes back to the last mark and throws IOException if mark/reset is not
     * supported.
     */
    @Override
    public final ImageHeaderParser.ImageType d(h4.f_2 parser) throws IOException {
        try {
            return parser.d((InputStream) target);
        } finally {
            ((InputStream) target).reset();
        }
    }

    /**
     * Copies the InputStream to the file through a 65536-byte array taken from the ArrayPool in
     * target. It returns true once the copy reaches end of stream and the file closes, and false
     * on any IOException. The outer finally always returns the array to the pool, even when
     * opening the file fails.
     */
    @Override
    public final boolean e(Object data, File file, com.bumptech.glide.load.Options options) {
        final InputStream inputStream = (InputStream) data;
        final byte[] bytes = (byte[]) ((ArrayPool) target).get(65536, byte[].class);
        try {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                int len;
                // read returns -1 only at end of stream. A short read, such as 1000 bytes into the
                // 65536-byte array, writes just those 1000 bytes, so no stale bytes from an
                // earlier pass reach the file.
                while ((len = inputStream.read(bytes)) != -1) {
                    fos.write(bytes, 0, len);
                }
                // Closing here, inside the try, makes a failed close count as a failed copy and
                // return false. The second close in finally then has no effect, because
                // Closeable.close does nothing on a stream that is already closed.
                fos.close();
                return true;
            } catch (IOException e) {
                // Whether or not debug logging is enabled for the tag, the result is false; the
                // check only decides if the exception is logged.
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                    return false;
                }
                return false;
            } finally {
                // fos stays null when the FileOutputStream constructor throws, for example when
                // the file cannot be opened, so there is nothing to close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e2) {
                    }
                }
            }
        } finally {
            ((ArrayPool) target).put(bytes);
        }
    }

    @Override
    public final int f(Object data) {
        // The argument must be an f0.g_2 instance, or the cast throws ClassCastException. The same
        // holds in g().
        return ((f0.g_2) data).b;
    }

    @Override
    public final boolean g(Object data) {
        return ((f0.g_2) data).c;
    }

    /**
     * Kind 15 appends the Fragment in target to Object's default text, giving
     * "<class>@<hash>{fragment=<fragment text>}". Every other kind returns the default text alone.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 15:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(super.toString());
                sb3.append("{fragment=");
                sb3.append((androidx.fragment.app.Fragment) target);
                sb3.append("}");
                return sb3.toString();

            default:
                return super.toString();
        }

    }

    /**
     * Returning false tells the caller the item was not handled here.
     */
    @Override
    public final boolean i(MenuBuilder menu, MenuItem item) {
        // The ActionMenuView's item-click listener has no public getter, so nothing is relayed.
        return false;
    }

    /**
     * Wraps the array in a ByteArrayInputStream without copying it, so changes to the array after
     * this call show up in the stream.
     */
    @Override
    public final Object j(byte[] b) {
        return new ByteArrayInputStream(b);
    }

    /**
     * All config handling is delegated, so a null response here takes the logging-only path in
     * loadAppConfig.
     */
    @Override
    public final void onResponse(String response) {
        loadAppConfig(response);
    }

    @Override
    public final void k(MenuBuilder menu) {
        // The ActionMenuView's menu-builder callback has no public getter, so nothing is relayed.
    }

    /**
     * Rewinds the ByteBuffer in target to position 0 and returns that same buffer, leaving its
     * limit unchanged, so each caller reads from the start. Casting to Buffer makes the call use
     * Buffer.position(int), which exists on every Java version; ByteBuffer gained its own override
     * in Java 9, and code compiled against it fails with NoSuchMethodError on older runtimes.
     */
    @Override
    public final Object h() {
        ((Buffer) (ByteBuffer) target).position(0);
        return (ByteBuffer) target;
    }

}
