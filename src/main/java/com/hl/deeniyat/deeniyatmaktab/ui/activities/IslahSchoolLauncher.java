/*
 * Click listener that opens IslahInternationalSchoolActivity from the DeeniyatSchoolActivity it
 * was built with, through CommonApp.startActivityClass with false as its third argument.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.CommonApp;

class IslahSchoolLauncher implements View.OnClickListener {

    final DeeniyatSchoolActivity schoolActivity;

    IslahSchoolLauncher(DeeniyatSchoolActivity deeniyatSchoolActivity) {
        this.schoolActivity = deeniyatSchoolActivity;
    }

    @Override
    public void onClick(View v) {
        // The view argument is ignored, so one instance can be attached to any number of views.
        CommonApp.startActivityClass(schoolActivity, IslahInternationalSchoolActivity.class, false);
    }
}
