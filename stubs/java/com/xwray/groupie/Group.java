package com.xwray.groupie;

/**
 * Stand-in for the Groupie library, which no registry here serves: a group of list items (an item
 * is a group of one) that tells its observer when the items it shows change.
 */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    void setObserver(Runnable onChanged);
}
