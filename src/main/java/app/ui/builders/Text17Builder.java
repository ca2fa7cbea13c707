/*
 * A ViewBuilder for layout LayoutIds.text17: getLayoutId returns that id, and bindContent passes
 * its activity, item, parent and target view unchanged to FontScaleHelper.applyStyle and nothing
 * else.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

public class Text17Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.text17;
    }

    @Override
    public void bindContent(Activity activity, ViewItem viewItem,
                            ViewGroup parent, View targetView) {
        FontScaleHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
