package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the RecyclerTabLayout library, which no registry here serves: a horizontal strip of
 * tabs, one a page of a ViewPager, whose adapter knows the page shown and rebinds when it changes.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Draws no indicator and scrolls to no tab, unlike the library; tabs only rebind on a page
     * change.
     */
    public void setUpWithAdapter(Adapter<?> adapter) {
        setAdapter(adapter);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        private final ViewPager viewPager;
        private int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
            currentIndicatorPosition = viewPager.getCurrentItem();
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndicatorPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }
    }
}
