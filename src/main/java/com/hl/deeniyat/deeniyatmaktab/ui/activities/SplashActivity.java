/*
 * Launch screen that shows a full-screen splash layout and then either opens MainActivity or asks
 * for a language. When LANGUAGE_SET is already true in the default preferences it goes straight
 * on; otherwise the language dialog's SplashLanguageDialogListener stores that flag and calls
 * openMainActivity on OK, or finishes on cancel. attachBaseContext wraps the context with
 * FontManager's localized context on Android N and newer.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import app.font.FontManager;
import app.font.LanguageDialogBuilder;

import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;

public class SplashActivity extends Activity {

    /**
     * Package-private so the dialog listener can move on after a language is picked.
     */
    final void openMainActivity() {
        CommonApp.startActivityClass(this, MainActivity.class, true);
    }

    private void showLanguageDialog() {
        LanguageDialogBuilder languageDialogBuilder = LanguageDialogBuilder.create(this);
        languageDialogBuilder.setPositiveButtonText(R.string.positive_text_ok);
        languageDialogBuilder.setNegativeButtonText(R.string.cancel);
        languageDialogBuilder.setListener(new SplashLanguageDialogListener(this));
        languageDialogBuilder.show();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Below N the base context is used unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newBase = FontManager.createLocalizedContext(newBase);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // A zero delay still posts the decision as a later message, so it runs after onCreate has
        // returned and the layout is set.
        new Handler(msg -> {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            boolean languageSet = sharedPreferences.getBoolean("LANGUAGE_SET", false);
            if (languageSet) {
                FontManager.createLocalizedContext(this);
                openMainActivity();
            } else {
                showLanguageDialog();
            }
            return true;
        }).sendEmptyMessageDelayed(0, 0);
    }
}
