/*
 * Supplies the bullet_list_view4 layout to ViewBuilder.createView and binds by passing the item to
 * setBulletListContent. The cast needs the inflated root to be a BulletListView, or it throws
 * ClassCastException.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;

import com.belteza.unicodeviewer.views.BulletListView;

public class BulletList4Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.bullet_list_view4;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup groupView, View view) {
        BulletListView listView = (BulletListView) view;
        listView.setBulletListContent(item);
    }
}
