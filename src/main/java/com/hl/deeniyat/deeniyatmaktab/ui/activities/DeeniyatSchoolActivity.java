/*
 * Shows the school screen with an up-enabled toolbar that has no title, and hands each of its two
 * school entries to its own launcher listener.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.locale.activity.LocaleAwareActivity;

import com.hl.deeniyat.deeniyatmaktab.R;

public class DeeniyatSchoolActivity extends LocaleAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_deeniyat_school);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must stay after it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        super.onCreate(savedInstanceState);

        findViewById(R.id.madini_school).setOnClickListener(new MadniSchoolLauncher(this));
        findViewById(R.id.isla_intenational).setOnClickListener(new IslahSchoolLauncher(this));
    }
}
