/*
 * Gives ViewBuilder the horizontal_line2 layout id and binds nothing to it.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;

public class HorizontalLine2Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.horizontal_line2;
    }

    /**
     * The item, parent and view are ignored, so no per-item data reaches this view here.
     */
    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
    }

}
