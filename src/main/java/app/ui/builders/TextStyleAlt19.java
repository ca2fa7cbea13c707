package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.binding4.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

/**
 * Returns text19, the same layout as TextStyle19, and binds it the same way, so the two builders
 * behave alike.
 */
public class TextStyleAlt19 extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.text19;
    }

    @Override
    public void bindContent(Activity activity, ViewItem viewItem,
                            ViewGroup parent, View targetView) {
        // FontScaleHelper styles the already inflated targetView, using the item and the parent.
        FontScaleHelper.applyStyle(activity, viewItem, parent, targetView);
    }
}
