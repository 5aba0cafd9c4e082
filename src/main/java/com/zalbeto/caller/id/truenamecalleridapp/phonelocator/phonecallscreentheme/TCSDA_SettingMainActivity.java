/*
 * Builds the settings screen: a native ad and a banner ad, an optional promotional layout, a back
 * button and an entry that opens the language dialog. Each ad is chosen by comparing
 * AdConfig.mediationNetworkName with "Facebook". Both checks read the same field, so the native ad
 * and the banner normally come from the same network. The visibility of main_qureka_layout follows
 * AdConfig.fallbackIdK. setLanguage first stores the language in Paper's default book under
 * "language" and then applies it through LocaleHelper.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.BannerAdManager;
import app.ads.FacebookBannerAdManager;
import app.ads.FacebookNativeAdManager;
import app.ads.NativeAdManager;
import app.ads2.AdConfig;
import app.compat.LocalizedActivity;
import app.locale.LocaleHelper;
import app.ui.LanguageDialogListener;
import app.ui.SettingsBackListener;

import io.paperdb.Paper;

/**
 * Settings screen. It holds its own copy of the language arrays, which must stay in the same order
 * and length as the copy in TCSDA_LanguageAct and as ItemClickListener.LANGUAGE_CODES.
 */
public class TCSDA_SettingMainActivity extends LocalizedActivity {
    /**
     * These fields are declared but never written or read in this class.
     */
    public ImageView flagImage;
    public String selectedLanguage = "";
    public int selectedPosition;
    /**
     * DEFAULT_MODE is not referenced anywhere in this class.
     */
    public static final int DEFAULT_MODE = 0;

    public final String[] languageNames = {"English", "हिन्दी",
            "French", "Spanish", "Macedonian ", "Russian", "Bengali", "Portuguese", "Indonasian", "German", "Japanese", "Marathi", "Telugu", "Turkish", "Tamil"
            , "Yue Chinese", "Vietnamese", "Javanese", "Punjabi","Italian", "الأردية" , "Arabic"};

    public final String[]  localizedLanguageNames = { "English", "हिन्दी",
            "Français", "español","македонски ","Русский","\u09ac\u09be\u0982\u09b2\u09be","Português","Indonesia","Deutsch","日本語","मराठी","తెలుగు","Türkçe","தமிழ்",
            "粤语","Tiếng Việt","Jawa","ਪੰਜਾਬੀ", "Italiana", "الأردية" , "العربية"};
    /**
     * Indexes 1, 11, 12, 14 and 18 share R.drawable.ddind, just as in the language screen's copy.
     */
    public final int[] flagIcons = {
            R.drawable.ddeng, R.drawable.ddind,
            R.drawable.ddfrance,
            R.drawable.ddspanish,
            R.drawable.ddmacedo,
            R.drawable.ddruss,
            R.drawable.ddbengali,
            R.drawable.ddportu,
            R.drawable.ddindo,
            R.drawable.ddgermany,
            R.drawable.ddjapan,
            R.drawable.ddind,
            R.drawable.ddind,
            R.drawable.ddturkey,
            R.drawable.ddind,
            R.drawable.ddchina,
            R.drawable.ddviatanam,
            R.drawable.ddjavanes,
            R.drawable.ddind,
            R.drawable.dditalian,
            R.drawable.ddpaak,
            R.drawable.ddarabi

    };


    /**
     * This calls finish() directly instead of the default back handling, so the activity always
     * closes here.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_d_setting_main);
        // mediationNetworkName must be non-null, because equals is called on it. Both branches
        // look up the same three views; only the static showNativeAd call differs.
        if (AdConfig.mediationNetworkName.equals("Facebook")) {
            FrameLayout fl_adplaceholder_nativebanner = findViewById(R.id.fl_adplaceholder_narivebanner);
            NativeAdLayout nativead_bannerBig = findViewById(R.id.native_ad_container_nativebanner);
            ShimmerFrameLayout shimar_banner = findViewById(R.id.shimmerframe_banner);
            FacebookNativeAdManager.showNativeAd(TCSDA_SettingMainActivity.this, fl_adplaceholder_nativebanner, nativead_bannerBig, shimar_banner);
        }else {
                FrameLayout fl_adplaceholder_nativebanner = findViewById(R.id.fl_adplaceholder_narivebanner);
                NativeAdLayout nativead_bannerBig = findViewById(R.id.native_ad_container_nativebanner);
                ShimmerFrameLayout shimar_banner = findViewById(R.id.shimmerframe_banner);
                NativeAdManager.showNativeAd(TCSDA_SettingMainActivity.this, fl_adplaceholder_nativebanner, nativead_bannerBig, shimar_banner);
        }


        // Only the exact, case-sensitive value "Facebook" selects FacebookBannerAdManager. Any
        // other value, including "facebook", selects BannerAdManager.
        if (AdConfig.mediationNetworkName.equals("Facebook")) {
            FrameLayout bannerLayout = findViewById(R.id.banner_layout1);
            new FacebookBannerAdManager(this, bannerLayout);

        } else {
            FrameLayout bannerLayout = findViewById(R.id.banner_layout1);

            new BannerAdManager(this, bannerLayout);
        }


        RelativeLayout main_qureka_layout = findViewById(R.id.main_qureka_layout);
       // The layout shows only when fallbackIdK is "1", which ignoring case is the same as an
       // exact match for a digit. Any other value, including an empty string, hides it.
       // fallbackIdK must be non-null.
       boolean isqurekaEnabled = AdConfig.fallbackIdK.equalsIgnoreCase("1");
        if (isqurekaEnabled) {
            main_qureka_layout.setVisibility(View.VISIBLE);
            // A click handler is bound only when the layout is visible, so a hidden layout gets no
            // listener.
            AdConfig.bindClickListener(TCSDA_SettingMainActivity.this, main_qureka_layout);
        } else {
            // GONE, unlike INVISIBLE, removes the layout's space so the rest of the screen moves
            // up.
            main_qureka_layout.setVisibility(View.GONE);

        }


        TextView titleView = findViewById(R.id.tittle);
        titleView.setText("Setting");


        // Here the back control stays visible and gets SettingsBackListener, while the language
        // screen hides it.
        View btn_back = findViewById(R.id.back);
        btn_back.setOnClickListener(new SettingsBackListener(this));


        // The view is held as a plain View because only its click listener is set.
        // LanguageDialogListener receives this activity.
        View selectedLanguageTextView = findViewById(R.id.vvv);
        selectedLanguageTextView .setOnClickListener(new LanguageDialogListener(this));


    }

    /**
     * The language is written to storage before the locale is applied, so the stored value is
     * updated even if the returned Resources go unused, as they do here.
     */
    public static void setLanguage(TCSDA_SettingMainActivity activity, String language) {
        Paper.book().write("language", language);
        LocaleHelper.setLocale(activity, language).getResources();
    }

}
