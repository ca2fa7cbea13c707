/*
 * Gathers the medical application form's fields into a map and starts a MedicalFormSubmitTask to
 * send it. A fixed "formid" entry names the form, and every other entry is keyed by the localized
 * prompt string of its field, so key text follows the app's current language. Values are the raw
 * field text, so empty fields are sent as empty strings. Attached files are not collected here;
 * the task reads them from the activity.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;
import android.widget.EditText;

import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MedicalFormSubmitClickListener implements View.OnClickListener {
    final MedicalApplication activity;

    MedicalFormSubmitClickListener(MedicalApplication activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Views are looked up on each click, so the form must be part of the activity's current
        // layout.
        EditText patientNameEditText = activity.findViewById(R.id.patient_name);
        EditText ageEditText = activity.findViewById(R.id.age);
        EditText addressEditText = activity.findViewById(R.id.address);
        EditText phoneEditText = activity.findViewById(R.id.phone);
        EditText doctorNameEditText = activity.findViewById(R.id.doctor_name);
        EditText suffringEditText = activity.findViewById(R.id.suffering_from);
        EditText hospitalNameEditText = activity.findViewById(R.id.hospital_name);
        EditText totalFamilyMembersEditText = activity.findViewById(R.id.total_family_members);
        EditText noEarningEditText = activity.findViewById(R.id.no_of_earnings);
        EditText occupationEditText = activity.findViewById(R.id.occupation);
        EditText totalAmountEditText = activity.findViewById(R.id.total_amount_required);
        EditText monthlyIncomeEditText = activity.findViewById(R.id.income_per_month);
        EditText contributionEditText = activity.findViewById(R.id.self_contribution);
        EditText chequeToBeIssuedEditText = activity.findViewById(R.id.check_to_be_issued);
        // ConcurrentHashMap accepts no null keys or values. Every value here comes from
        // toString(), so none is null.
        Map<String, String> body = new ConcurrentHashMap<>();
        body.put("formid", "deeniyat_medical_form");
        // If two prompts resolved to the same text, the later put would overwrite the earlier
        // value.
        body.put(activity.getString(R.string.prompt_patient_name), patientNameEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_age), ageEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_address), addressEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_phone), phoneEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_doctor_name), doctorNameEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_suffering_from), suffringEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_hospital_name), hospitalNameEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_total_family_members), totalFamilyMembersEditText.getText().toString());
        body.put(activity.getString(R.string.promp_no_of_earnings), noEarningEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_occupation), occupationEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_total_amount_required), totalAmountEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_income_per_month), monthlyIncomeEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_self_contribution), contributionEditText.getText().toString());
        body.put(activity.getString(R.string.prompt_check_to_be_issued), chequeToBeIssuedEditText.getText().toString());
        // An AsyncTask runs only once, so each click builds a new task. The three nulls fill the
        // varargs that doInBackground ignores.
        new MedicalFormSubmitTask(this, body).execute(null, null, null);
    }
}
