/*
 * Restarts the banner's auto-advance timer each time scrolling comes to rest, so any page change,
 * whether by the user or by the timer, pushes the next advance back by the owner's scrollDelay.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class AutoScrollListener extends RecyclerView.OnScrollListener {

    final BannerBuilder owner;
    final Handler handler;

    AutoScrollListener(BannerBuilder owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Clearing every pending message first keeps at most one advance queued, however many
            // times the banner goes idle.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0, owner.scrollDelay);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
