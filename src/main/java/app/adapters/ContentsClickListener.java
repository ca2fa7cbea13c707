/*
 * Handles a tap on a contents row by casting the adapter's activity to PDFContentsActivity and
 * calling selectPage with the page number of the item captured at bind time.
 */
package app.adapters;

import android.view.View;

import app.pdf.contents.ContentItem;

import com.belteza.pdfviewer.ui.activities.PDFContentsActivity;

class ContentsClickListener implements View.OnClickListener {
    final ContentsAdapter adapter;
    final ContentItem item;

    ContentsClickListener(ContentsAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((PDFContentsActivity) adapter.activity).selectPage(item.getPageNumber());
    }
}
