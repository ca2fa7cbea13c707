package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Groupie's expandable group: a header group followed, while expanded, by its
 * children.
 */
public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    private Runnable observer;

    public ExpandableGroup(Group expandableItem) {
        parent = expandableItem;
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(Group group) {
        children.add(group);
        group.setObserver(this::changed);
        changed();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        changed();
    }

    /** The header at 0, then the children. */
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (expanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        position -= parent.getItemCount();
        for (Group child : children) {
            if (position < child.getItemCount()) {
                return child.getItem(position);
            }
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void setObserver(Runnable onChanged) {
        observer = onChanged;
    }

    /**
     * Every change, whether a toggle or an add while collapsed, reaches the observer as one bare
     * signal, whereas Groupie's ExpandableGroup reports the inserted or removed item ranges, and
     * reports added children only while expanded.
     */
    private void changed() {
        if (observer != null) {
            observer.run();
        }
    }
}
