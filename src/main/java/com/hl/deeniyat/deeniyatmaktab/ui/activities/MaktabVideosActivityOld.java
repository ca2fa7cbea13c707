/*
 * Older video screen that shows video titles in a two-column grid, filled by VideoTitleAdapter
 * with the fixed arguments "supervisor" and "men". All setup happens once in onCreate.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.activity.LocaleAwareActivity;
import app.rack.adapter.VideoTitleAdapter;

import com.hl.deeniyat.deeniyatmaktab.R;

public class MaktabVideosActivityOld extends LocaleAwareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maktab_videos);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView recyclerView = findViewById(R.id.maktab_videos_title_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the grid moves with its scrolling parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new VideoTitleAdapter(MaktabVideosActivityOld.this, "supervisor", "men"));
        // Up to 20 off-screen item views stay bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
    }
}
