package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the pager to the tapped tab's position.
 */
class TabClickListener implements View.OnClickListener {
    final TabAdapter.TabViewHolder holder;
    final TabAdapter adapter;

    TabClickListener(TabAdapter.TabViewHolder holder, TabAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns NO_POSITION (-1) while the holder is being rebound or
        // removed; such a tap is ignored.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            adapter.getViewPager().setCurrentItem(holder.getAdapterPosition());
    }
}
