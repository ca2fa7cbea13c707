package com.xwray.groupie;

/**
 * Stand-in for Groupie's item: one row of a GroupAdapter, with its layout and how it binds.
 */
public abstract class Item implements Group {

    public abstract int getLayout();

    public abstract void bind(GroupAdapter.ViewHolder viewHolder, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        // Returns itself for any position; Groupie throws unless position is 0.
        return this;
    }

    @Override
    public void setObserver(Runnable onChanged) {
    }
}
