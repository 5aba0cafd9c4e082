/*
 * Gives every screen that extends it a base context wrapped by LocaleHelper before anything else
 * uses it.
 */
package app.compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Base of the app's screens: each one starts in the language saved in the settings.
 */
public class LocalizedActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so layouts inflated later already resolve
        // strings in the saved language.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
