package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

/**
 * Text builder for the text12 layout. Every text builder shares this same FontScaleHelper
 * binding.
 */
public class Text12Builder extends ViewBuilder {
    /**
     * Returns a constant, so every item bound by this builder gets the text12 layout regardless of
     * content.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.text12;
    }

    /**
     * This class adds no fields, so binding depends only on the four arguments.
     */
    @Override
    public void bindContent(Activity activity, ViewItem viewItem,
                            ViewGroup parent, View targetView) {
        // Font scaling takes place after inflation and acts on targetView, using the view item's
        // data.
        FontScaleHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
