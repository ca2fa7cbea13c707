/*
 * A ViewBuilder whose getLayoutId returns LayoutIds.vertical_line2 and whose bindContent is empty,
 * so no data from the item is applied to the view.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;

public class VerticalLine2Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.vertical_line2;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup parent, View targetView) {
    }
}
