/*
 * When the language dialog is confirmed, clears the cached MaktabVideoSteps instance and recreates
 * MainActivity so screens reload in the chosen language; cancelling does nothing.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.content.DialogInterface;

import app.font.LanguageDialogListener;

import com.hl.deeniyat.deeniyatmaktab.util.MaktabVideoSteps;

class ChangeLanguageDialogListener implements LanguageDialogListener {
    final MainActivity activity;

    ChangeLanguageDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which) {
        MaktabVideoSteps.clearInstance();
        this.activity.recreate();
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which) {

    }
}
