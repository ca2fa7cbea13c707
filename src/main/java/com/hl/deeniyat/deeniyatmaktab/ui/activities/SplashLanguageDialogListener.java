/*
 * Listener for the splash language dialog: OK stores LANGUAGE_SET and continues to MainActivity,
 * while Cancel closes the splash screen.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import app.font.LanguageDialogListener;

class SplashLanguageDialogListener implements LanguageDialogListener {

    final SplashActivity splashActivity;

    SplashLanguageDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }


    @Override
    public void onPositiveClick(DialogInterface dialog, int which) {
        // commit() writes synchronously, so the flag is stored before MainActivity starts and the
        // next launch skips the dialog.
        PreferenceManager.getDefaultSharedPreferences(splashActivity).edit().putBoolean("LANGUAGE_SET", true).commit();
        splashActivity.openMainActivity();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which) {
        splashActivity.finish();
    }
}
