/*
 * Supplies the text33 layout to ViewBuilder.createView, which inflates, attaches and sizes the
 * view before bindContent passes everything to FontScaleHelper.applyStyle.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;

public class Text33Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.text33;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup groupView, View view) {
        FontScaleHelper.applyStyle(activity, item, groupView, view);
    }
}
