/*
 * Click listener that opens MadniSchoolActivity from the DeeniyatSchoolActivity given at
 * construction, using CommonApp.startActivityClass with false as the flag.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.CommonApp;

class MadniSchoolLauncher implements View.OnClickListener {

    final DeeniyatSchoolActivity schoolActivity;

    MadniSchoolLauncher(DeeniyatSchoolActivity deeniyatSchoolActivity) {
        this.schoolActivity = deeniyatSchoolActivity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used, so the same listener serves every view it is attached to.
        CommonApp.startActivityClass(schoolActivity, MadniSchoolActivity.class, false);
    }
}
