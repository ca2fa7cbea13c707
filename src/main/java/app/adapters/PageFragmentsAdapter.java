/*
 * Pages a fixed number of PdfPageFragment instances, one per position. A map from position to
 * fragment lets callers reach a live page through getFragment. getItem adds an entry when the
 * pager creates a fragment, and destroyItem removes it before the superclass tears the fragment
 * down. As a result, getFragment returns null for any position that has no entry.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.pdf.fragments.PdfPageFragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageFragmentsAdapter extends FragmentStatePagerAdapter {
    private int pageCount;

    public PageFragmentsAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    /**
     * Keyed by pager position; a second getItem for the same position replaces the earlier entry.
     */
    Map<Integer, PdfPageFragment> fragments = new ConcurrentHashMap<>();

    public PdfPageFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        PdfPageFragment fragment = PdfPageFragment.newInstance(position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions are zero-based, so the first page is titled "0".
        return String.valueOf(position);
    }
}
