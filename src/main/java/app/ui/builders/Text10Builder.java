package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

/**
 * The text builders use FontScaleHelper, whereas the heading builders use TextSizeHelper.
 * Only the text10 layout differs here.
 */
public class Text10Builder extends ViewBuilder {
    /**
     * Returns a constant, so every item bound by this builder gets the text10 layout regardless of
     * content.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.text10;
    }

    /**
     * This class adds no fields, so binding depends only on the four arguments.
     */
    @Override
    public void bindContent(Activity activity, ViewItem viewItem,
                            ViewGroup parent, View targetView) {
        // Font scaling is applied to the inflated targetView using data from the view item and
        // from the parent.
        FontScaleHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
