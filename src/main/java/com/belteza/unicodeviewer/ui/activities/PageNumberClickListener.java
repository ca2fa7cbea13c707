/*
 * Opens a go to page dialog when the toolbar page number is tapped, and moves the viewer's pager
 * to the page entered.
 */
package com.belteza.unicodeviewer.ui.activities;

import android.view.View;

import com.belteza.common.util.GotoPageDialog;

class PageNumberClickListener implements View.OnClickListener {

    final UnicodeViewerActivity activity;

    PageNumberClickListener(UnicodeViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //goto page function in book
        final GotoPageDialog gotoPageDialog = GotoPageDialog.create(activity);
        gotoPageDialog.setPageListener(page -> {
            // currentPage must be set before the call, since goToPage reads it to choose the pager
            // item.
            activity.currentPage = page;
            activity.goToPage();
            return true;
        });
        gotoPageDialog.show();
    }
}
