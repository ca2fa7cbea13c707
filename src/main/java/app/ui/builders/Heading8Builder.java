/*
 * Pairs the heading8 layout with ViewBuilder and leaves all styling to TextSizeHelper.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;
import unicode.ui.TextSizeHelper;

public class Heading8Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.heading8;
    }

    /**
     * No logic of its own: context, item, parent and view go to applyStyle unchanged, in order.
     */
    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
        TextSizeHelper.applyStyle(context, item, parent, view);
    }
}
