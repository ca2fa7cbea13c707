package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Groupie's adapter: shows the items of the groups added to it, one row each, with
 * the item's layout as the row's view type.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {
    private final List<Group> groups = new ArrayList<>();

    public void add(Group group) {
        groups.add(group);
        // Any change a group reports redraws the whole list through notifyDataSetChanged, whereas
        // Groupie's GroupAdapter passes on the exact item ranges that changed.
        group.setObserver(this::notifyDataSetChanged);
        notifyDataSetChanged();
    }

    private Item getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) {
                return group.getItem(position);
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        getItem(position).bind(holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
