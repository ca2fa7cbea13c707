/*
 * Lists search matches for a query within one book. onCreate reads SEARCH_QUERY and FILE_CODE from
 * the intent, starts the search in SearchViewModel and observes its results. Those results are
 * submitted to a SearchResultAdapter shown in a vertical RecyclerView. The adapter also receives
 * the book's code and the SUBTITLE and TITLE extras.
 */
package com.belteza.unicodeviewer.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.activity.LocaleAwareActivity;
import app.unicode.adapter.SearchResultAdapter;
import app.unicode.binding.ViewIds;
import app.unicode.binding.LayoutIds;
import unicode.ui.viewmodel.SearchViewModel;

public class SearchResultActivity extends LocaleAwareActivity {

    private RecyclerView recyclerView;
    private SearchResultAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Toolbar toolbar;
    private String searchQuery;
    private String fileCode;
    private SearchViewModel viewModel;

    private void loadSearchResults(){
        viewModel.search(searchQuery, fileCode);
        // The observer uses recyclerView and adapter, which onCreate assigns only after this call,
        // so both must be set before the first result arrives.
        viewModel.results.observe(this, searchResultWithPages -> {
            // A null or empty result list hides the list instead of submitting it.
            if (searchResultWithPages != null && searchResultWithPages.size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                adapter.submitList(searchResultWithPages);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_serach_result);

        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These keys match the extras UnicodeViewerActivity puts into the intent when a search
        // query is submitted.
        searchQuery = getIntent().getStringExtra("SEARCH_QUERY");
        fileCode = getIntent().getStringExtra("FILE_CODE");

        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        loadSearchResults();

        recyclerView = findViewById(ViewIds.search_result_recycler_view);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(this, fileCode, getIntent().getStringExtra("SUBTITLE"), getIntent().getStringExtra("TITLE"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as back; every item is reported as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
