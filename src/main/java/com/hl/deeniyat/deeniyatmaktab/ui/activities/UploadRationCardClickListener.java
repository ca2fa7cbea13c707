/*
 * Opens MedicalApplication's file picker with a request code generated for the
 * "FILE_PICKER_REQUEST_CODE_RATION_CARD" key, keeping this upload's result apart from others.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.UniqueIdGenerator;

class UploadRationCardClickListener implements View.OnClickListener {
    final MedicalApplication activity;

    UploadRationCardClickListener(MedicalApplication activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFilePicker(UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_RATION_CARD"));
    }
}
