/*
 * Routes a view click to the held MedicalApplication's onBackPressed, making a layout button act
 * like system back.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    final MedicalApplication activity;

    BackButtonClickListener(MedicalApplication activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
