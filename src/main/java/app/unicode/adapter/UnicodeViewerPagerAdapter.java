/*
 * Pager that shows one UnicodeViewerFragment per page of the activity's current book. When the
 * book lists page numbers, they give both the count and each position's page. When it lists none,
 * PageCountViewModel counts the pages for the book's file code and pages are numbered from 1.
 * Fragments are kept in a map by position from getItem until destroyItem, so setFontScale reaches
 * every live page.
 */
package app.unicode.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import unicode.ui.UnicodeViewer;
import unicode.ui.fragment.UnicodeViewerFragment;
import unicode.ui.viewmodel.PageCountViewModel;

import com.belteza.unicodeviewer.ui.activities.UnicodeViewerActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnicodeViewerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A concurrent map, so the entry for a position holds a fragment only between its creation and
     * destruction.
     */
    Map<Integer, UnicodeViewerFragment> fragmentCache;
    PageCountViewModel        dataProvider;
    private UnicodeViewerActivity activity;

    public UnicodeViewerPagerAdapter(UnicodeViewerActivity activity, PageCountViewModel provider) {
		super(activity.getSupportFragmentManager());
		fragmentCache = new ConcurrentHashMap<>();
		this.activity = activity;
		dataProvider = provider;
	}

	public void setFontScale(float fontScale) {
        for (UnicodeViewerFragment fragment : fragmentCache.values()) {
            fragment.scaleZoomableViews(fontScale);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {
		return activity.getBookData().getPageNumbers().length > 0 ? activity.getBookData()
		    .getPageNumbers().length : dataProvider.countPages(activity.getBookData().getFileCode());
    }

    @Override
    public Fragment getItem(int position) {

        UnicodeViewer book = activity.getBookData();
        // For example, with page numbers {4, 9}, position 1 shows page 9; with none, position 1
        // shows page 2.
        int pageNumber = book.getPageNumbers().length > 0 ? book.getPageNumbers()[position]
                : (position + 1);
        UnicodeViewerFragment fragment = UnicodeViewerFragment
            .newInstance(pageNumber);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the zero-based position as text, not the page number.
        return String.valueOf(position);
    }

}
