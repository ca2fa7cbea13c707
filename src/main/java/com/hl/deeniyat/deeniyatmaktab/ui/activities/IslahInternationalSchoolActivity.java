/*
 * Shows the shared school page layout, titled for the Islah International School, with an up arrow
 * in the toolbar.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.locale.activity.LocaleAwareActivity;

import com.hl.deeniyat.deeniyatmaktab.R;

/**
 * The Islah International School's page, opened from the school screen.
 */
public class IslahInternationalSchoolActivity extends LocaleAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The Madni School page uses the same layout; only this title tells the two apart.
        toolbar.setTitle("Islah International School");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
