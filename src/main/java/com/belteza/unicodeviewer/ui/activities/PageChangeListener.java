/*
 * Keeps the viewer activity's page state in step with the ViewPager. When a page is selected, it
 * turns the pager position into a printed page number. It stores that number less the page offset
 * as currentPage and shows the printed number in the toolbar. Scroll callbacks are ignored.
 */
package com.belteza.unicodeviewer.ui.activities;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final UnicodeViewerActivity activity;

    PageChangeListener(UnicodeViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        final int pageNumber;
        // The position indexes the book's page number table when it has one; otherwise numbers run
        // from 1, so position 0 gives page 1.
        if (activity.bookData.getPageNumbers().length > 0) {
            pageNumber = activity.bookData.getPageNumbers()[position];

        } else {
            pageNumber = position + 1;
        }
        // Kept without the offset, as goToPage reads it, so onResume shows the page in view.
        activity.currentPage = pageNumber - activity.bookData.getPageOffset();
        activity.showPageNumber(pageNumber);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
