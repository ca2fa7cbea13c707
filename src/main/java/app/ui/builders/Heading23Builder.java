/*
 * Pairs the heading23 layout with ViewBuilder and leaves all styling to TextSizeHelper.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.TextSizeHelper;

public class Heading23Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.heading23;
    }

    /**
     * No logic of its own: activity, viewItem, parent and targetView go to applyStyle unchanged,
     * in order.
     */
    @Override
    public void bindContent(Activity activity, ViewItem viewItem, ViewGroup parent, View targetView) {
        TextSizeHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
