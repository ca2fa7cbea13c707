package com.xwray.groupie;

/**
 * Stand-in for Groupie's expandable item: the header of an ExpandableGroup, which is handed the
 * group that it opens and closes.
 */
public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
