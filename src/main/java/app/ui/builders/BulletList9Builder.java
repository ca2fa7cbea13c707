/*
 * Ties the bullet_list_view9 layout to its binding step. The returned id selects what is inflated,
 * and bindContent passes the item to the inflated root.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;

import com.belteza.unicodeviewer.views.BulletListView;

public class BulletList9Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.bullet_list_view9;
    }

    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
        // The layout's root must be a BulletListView, or this cast throws ClassCastException.
        BulletListView bulletListView = (BulletListView)  view;
        bulletListView.setBulletListContent(item);
    }
}
