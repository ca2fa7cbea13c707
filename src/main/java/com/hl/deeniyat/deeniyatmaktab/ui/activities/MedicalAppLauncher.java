/*
 * Click listener that opens MedicalApplication from the DeeniyatMedicalActivity it holds, by
 * calling CommonApp.startActivityClass with false as the last argument.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.CommonApp;

class MedicalAppLauncher implements View.OnClickListener {

    final DeeniyatMedicalActivity medicalActivity;

    MedicalAppLauncher(DeeniyatMedicalActivity deeniyatMedicalActivity) {
        this.medicalActivity = deeniyatMedicalActivity;
    }

    @Override
    public void onClick(View v) {
        // The view argument plays no part, so the listener behaves the same for any view it is set
        // on.
        CommonApp.startActivityClass(medicalActivity, MedicalApplication.class, false);
    }
}
