package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.TextSizeHelper;

/**
 * Every heading builder is identical except for the layout it inflates. Its text styling is
 * handed to TextSizeHelper.
 */
public class Heading22Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        // Changing which layout this heading uses means editing only this line. The binding code
        // below stays the same for every heading builder.
        return LayoutIds.heading22;
    }

    @Override
    public void bindContent(Activity activity, ViewItem viewItem, ViewGroup parent, View targetView) {
        // Styling is applied to targetView after inflation, and the view item and parent are
        // passed along unchanged.
        TextSizeHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
