/*
 * Handles a click on a search-result row by opening a new UnicodeViewer on the adapter's activity,
 * set up from the adapter's query, subtitle and title.
 */
package app.unicode.adapter;

import android.view.View;

import unicode.ui.UnicodeViewer;

class AudioClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final int       position;

    AudioClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UnicodeViewer viewer = UnicodeViewer.newInstance(adapter.activity);
        viewer.setFileCode(adapter.query);
        viewer.setSubtitle(adapter.subtitle);
        viewer.setTitle(adapter.title);
        viewer.setToolbarPosition(UnicodeViewer.ToolbarPosition.POSITION_TOOLBAR);
        // position holds the page number captured in onBindViewHolder, not the row's list index,
        // so the reader opens on the hit's page.
        viewer.setInitialPage(position);
        viewer.show();
    }
}
