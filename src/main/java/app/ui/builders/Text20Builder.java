/*
 * getLayoutId answers LayoutIds.text20, and bindContent makes a single call,
 * FontScaleHelper.applyStyle, with the activity, item, parent and target view exactly as they
 * arrive, doing no other work.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

/**
 * The TEXT_20 rows: layout text20, bound like the other text styles.
 */
public class Text20Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.text20;
    }

    @Override
    public void bindContent(Activity activity, ViewItem viewItem,
                            ViewGroup parent, View targetView) {
        FontScaleHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
