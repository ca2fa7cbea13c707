/*
 * Sets up the paged contents view. A ViewPager gets its pages from ContentsPagerAdapter over the
 * host PDFContentsActivity, and a RecyclerTabLayout is bound to that pager through TabAdapter, so
 * the strip of section titles and the pages move together.
 */
package app.pdf.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belteza.pdfviewer.ui.activities.PDFContentsActivity;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import app.adapters.ContentsPagerAdapter;
import app.adapters.TabAdapter;
import app.pdf.binding.LayoutIds;
import app.pdf.binding.ViewIds;

/**
 * The contents one section a page, with a tab strip of the section titles.
 */
public class ContentSectionsFragment extends Fragment {

    public static ContentSectionsFragment newInstance() {
        return new ContentSectionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_content_sections, container, false);
        ViewPager pager = view.findViewById(ViewIds.content_sections_viewpager);
        // The host must be PDFContentsActivity, or this cast throws ClassCastException while the
        // view is created.
        pager.setAdapter(new ContentsPagerAdapter((PDFContentsActivity) requireActivity()));
        RecyclerTabLayout tabs = view.findViewById(ViewIds.content_sections_recycler_tab_layout);
        tabs.setUpWithAdapter(new TabAdapter(pager));
        return view;
    }
}
