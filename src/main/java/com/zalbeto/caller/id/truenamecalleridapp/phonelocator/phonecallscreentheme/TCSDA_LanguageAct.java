/*
 * Builds the first-run language picker: it shows a banner ad, records that this screen was opened,
 * and fills a list with the language names. The choice of ad manager depends on
 * AdConfig.mediationNetworkName. Row taps go to ItemClickListener and the confirm button goes to
 * LanguageButtonListener, and both receive this activity. The click listener also gets the same
 * adapter instance that the list displays. setLanguage applies a locale through LocaleHelper but
 * does not save it, unlike the settings screen's version.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.BannerAdManager;
import app.ads.FacebookBannerAdManager;
import app.ads2.AdConfig;
import app.compat.LocalizedActivity;
import app.compat.ItemClickListener;
import app.locale.LocaleHelper;
import app.ui.LanguageButtonListener;
import app.ui.LanguageListAdapter;

/**
 * Language picker screen. The three arrays below each hold 22 entries and line up by index, so a
 * language added or moved in one must be added or moved at the same position in the other two, and
 * in ItemClickListener.LANGUAGE_CODES, which gives each row its locale code.
 */
public class TCSDA_LanguageAct extends LocalizedActivity {
    /**
     * These views are assigned only in onCreate, so they are null before it runs.
     */
    public TextView titleView, confirmButton;
    public ImageView flagImage;

    /**
     * Nothing in this class writes selectedLanguage or selectedPosition after construction.
     * selectedPosition therefore starts at 0, the index of "English".
     */
    public String selectedLanguage = "";
    public int selectedPosition;

    /**
     * Of the three arrays, only this one is passed to the adapter in this class. The other two are
     * not read here.
     */
    public final String[] languageNames = {"English", "हिन्दी",
            "French", "Spanish", "Macedonian ", "Russian", "Bengali", "Portuguese", "Indonasian", "German", "Japanese", "Marathi", "Telugu", "Turkish", "Tamil"
            , "Yue Chinese", "Vietnamese", "Javanese", "Punjabi",  "Italian", "الأردية" , "Arabic"};

    public final String[]  localizedLanguageNames = { "English", "हिन्दी",
            "Français", "español","македонски ","Русский","\u09ac\u09be\u0982\u09b2\u09be","Português","Indonesia","Deutsch","日本語","मराठी","తెలుగు","Türkçe","தமிழ்",
            "粤语","Tiếng Việt","Jawa","ਪੰਜਾਬੀ", "Italiana", "الأردية" , "العربية"};
    /**
     * Several positions reuse R.drawable.ddind. Index 1 (Hindi), 11 (Marathi), 12 (Telugu), 14
     * (Tamil) and 18 (Punjabi) all show the same flag.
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
     * This only delegates to the default back behaviour. Being final, it cannot be changed by a
     * subclass.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tcsda_d_language);


        // The exact, case-sensitive value "Facebook" selects FacebookBannerAdManager; any other
        // value selects BannerAdManager. The field must be non-null here because equals is called
        // on it.
        if (AdConfig.mediationNetworkName.equals("Facebook")) {
            FrameLayout bannerLayout = findViewById(R.id.banner_layout1);
            new FacebookBannerAdManager(this, bannerLayout);

        } else {
            FrameLayout bannerLayout = findViewById(R.id.banner_layout1);
            new BannerAdManager(this, bannerLayout);
        }


        // Each time this screen is created, LAST_BUTTON is set to 1 in the private "application"
        // preferences. apply() writes in the background, so onCreate does not wait for the disk.
        SharedPreferences sp2 = getSharedPreferences("application", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed2 = sp2.edit();
        ed2.putInt("LAST_BUTTON", 1);
        ed2.apply();


        // INVISIBLE hides the back control but keeps its space in the header, so the title does
        // not shift.
        findViewById(R.id.back).setVisibility(View.INVISIBLE);
        titleView = findViewById(R.id.tittle);
        confirmButton = findViewById(R.id.txtok);
        confirmButton.setVisibility(View.VISIBLE);
        titleView.setText("Choose Language");

        confirmButton.setOnClickListener(new LanguageButtonListener(this));


        ListView languageListView = findViewById(R.id.languageListView);

        // The adapter shows languageNames in array order, so a row's position is the index into
        // all three arrays.
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(this, this, languageNames, 0);
        languageListView.setAdapter(languageListAdapter);

        // The adapter given here must be the one set on the list above, so the listener works
        // against the rows the user sees.
        languageListView.setOnItemClickListener(new ItemClickListener(this, 2, languageListAdapter));

    }


    /**
     * This is static and takes the activity explicitly. The Resources returned by getResources()
     * are discarded, so only the side effect of LocaleHelper.setLocale matters.
     */
    public static void setLanguage(TCSDA_LanguageAct activity, String language) {
        LocaleHelper.setLocale(activity, language).getResources();

    }

}
