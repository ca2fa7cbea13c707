/*
 * Shows the medical help layout under a toolbar with an up arrow, and wires its apply button to a
 * MedicalAppLauncher built on this activity.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.locale.activity.LocaleAwareActivity;

import com.hl.deeniyat.deeniyatmaktab.R;

/**
 * Deeniyat's medical help screen: its apply button opens the medical application form.
 */
public class DeeniyatMedicalActivity extends LocaleAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeniyat_medical);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.apply_medical_help).setOnClickListener(new MedicalAppLauncher(this));
    }
}
