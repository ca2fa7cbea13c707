/*
 * Opens MedicalApplication's file picker with a request code generated for the
 * "FILE_PICKER_REQUEST_CODE_AADHAR_CARD" key, separating this upload's result.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.UniqueIdGenerator;

class UploadAadharClickListener implements View.OnClickListener {
    final MedicalApplication activity;

    UploadAadharClickListener(MedicalApplication activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFilePicker(UniqueIdGenerator.nextIdFor("FILE_PICKER_REQUEST_CODE_AADHAR_CARD"));
    }
}
