package com.xwray.groupie.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

/**
 * Stand-in for Groupie's databinding item: binds its row through the row's ViewDataBinding.
 */
public abstract class BindableItem<T extends ViewDataBinding> extends Item {

    public abstract void bind(T viewBinding, int position);

    @Override
    public void bind(GroupAdapter.ViewHolder viewHolder, int position) {
        T binding = DataBindingUtil.bind(viewHolder.itemView);
        bind(binding, position);
    }
}
