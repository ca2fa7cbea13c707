/*
 * Builds a horizontally paging banner. of() creates the builder, the setters store the items and a
 * position filter, and createView() inflates the layout and wires a RecyclerView with one-page
 * snapping, an optional page indicator and a Handler whose messages advance the page. That Handler
 * is shared with the adapter and with AutoScrollListener, which re-arms it after each scroll
 * settles. scrollDelay is in milliseconds.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.rack.adapter.BannerAdapter;
import app.rack.binding.BannerItem;

import com.hl.deeniyat.deeniyatmaktab.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.List;

public class BannerBuilder {

    private Activity activity;
    private List<BannerItem> items;
    private ItemFilter filter;
    private ItemClickListener clickListener;
    private boolean indicatorHidden = false;
    private boolean autoScrollDisabled = false;

    /**
     * Milliseconds between automatic page advances. It is package-private so AutoScrollListener
     * can read it when re-arming the timer.
     */
    int scrollDelay = 5000;

    public static BannerBuilder of(Activity activity) {
        BannerBuilder builder = new BannerBuilder();
        builder.activity = activity;
        return builder;
    }

    /**
     * Reads the builder's fields at call time, so setItems, setFilter and the other settings must
     * be applied before this is called.
     */
    public ViewGroup createView() {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final LinearLayout container = (LinearLayout) inflater.inflate(R.layout.banner_layout, null);
        final RecyclerView banner = container.findViewById(R.id.banner_recyclerview);
        // Keeps up to ten off-screen item views bound, so swiping back and forth does not rebind
        // them.
        banner.setItemViewCacheSize(10);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        banner.setLayoutManager(linearLayoutManager);

        // PagerSnapHelper makes every fling or smooth scroll settle on exactly one item, which is
        // what lets the next lines treat positions as pages.
        final SnapHelper snapper = new PagerSnapHelper();
        snapper.attachToRecyclerView(banner);

        IndefinitePagerIndicator indicator = container.findViewById(R.id.recyclerview_pager_indicator);
        if (indicatorHidden) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.attachToRecyclerView(banner);
        }

        Handler handler = null;
        if (!autoScrollDisabled) {
            // Each message advances the banner one page, wrapping back to the first
            handler = new Handler(msg -> {
                // With snapping, the fully visible item is the current page. With 4 items,
                // position 3 wraps to 0 and position 1 goes to 2. In the middle of a scroll this
                // returns RecyclerView.NO_POSITION (-1), so the banner scrolls to 0.
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (first == banner.getAdapter().getItemCount() - 1) {
                    banner.smoothScrollToPosition(0);
                } else {
                    banner.smoothScrollToPosition(first + 1);
                }
                // Returning false means the message is not marked handled, so the Handler's own
                // handleMessage still runs after this callback.
                return false;
            });
        }

        // The same handler instance goes to the adapter, so the adapter and the scroll listener
        // act on one message queue.
        banner.setAdapter(new BannerAdapter(activity, items, handler, filter, clickListener));
        banner.addOnScrollListener(new AutoScrollListener(this, handler));
        // Starts the first advance. Later ones are scheduled by AutoScrollListener whenever a
        // scroll goes idle.
        handler.sendEmptyMessageDelayed(0, scrollDelay);

        return container;
    }

    public BannerBuilder setFilter(ItemFilter filter) {
        this.filter = filter;
        return this;
    }

    public BannerBuilder setItems(List<BannerItem> items) {
        this.items = items;
        return this;
    }

    public interface ItemFilter {
        boolean accept(int position);
    }

    public interface ItemClickListener {
        boolean onItemClick(int position);
    }
}
