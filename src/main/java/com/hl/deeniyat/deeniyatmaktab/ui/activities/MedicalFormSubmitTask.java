/*
 * Sends the medical form off the main thread. onPreExecute shows a non-cancellable progress
 * dialog. doInBackground passes the field map and the activity's attachments to FormSubmitter.
 * onPostExecute dismisses the dialog, then either swaps the form for the response panel or toasts
 * the result's value. onCancelled also dismisses the dialog.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import app.model.AsyncResult;
import lib.forms.api.client.submit.FormSubmitter;

import com.belteza.common.util.ProgressDialogHelper;
import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.Map;

class MedicalFormSubmitTask extends AsyncTask<Void, Void, AsyncResult> {
    final MedicalFormSubmitClickListener listener;
    final Map params;
    /**
     * Set in onPreExecute. The null checks cover the task ending before it was assigned.
     */
    ProgressDialogHelper progressDialog;

    MedicalFormSubmitTask(MedicalFormSubmitClickListener listener, Map params) {
        super();
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected AsyncResult doInBackground(Void... params1) {
        // The attachments are read from the activity on the background thread when the submit
        // runs.
        return FormSubmitter.submit(this.params, this.listener.activity.attachments);
    }

    @Override
    protected void onPostExecute(AsyncResult result) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // A finished result switches the form view to the response panel. Anything else shows
        // getValue() as the message text.
        if (result.isFinished()) {
            ScrollView applicationForm = listener.activity.findViewById(R.id.medical_application_form);
            applicationForm.setVisibility(View.GONE);
            LinearLayout formResponse = listener.activity.findViewById(R.id.medical_form_response);
            formResponse.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(listener.activity.getApplicationContext(), result.getValue(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProgressDialogHelper progressDialog = ProgressDialogHelper.create(listener.activity);
        progressDialog.setTitle("Medical Appliction");
        progressDialog.setMessage("Sending your details...");
        // Not cancellable, so the user cannot dismiss it while the submission is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.progressDialog = progressDialog;
    }
}
