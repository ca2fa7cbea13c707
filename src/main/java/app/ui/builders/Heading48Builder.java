/*
 * Supplies the heading48 layout to ViewBuilder.createView, which inflates, attaches and sizes the
 * view before bindContent passes everything to TextSizeHelper.applyStyle.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.TextSizeHelper;

public class Heading48Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.heading48;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup groupView, View view) {
        TextSizeHelper.applyStyle(activity, item, groupView, view);
    }
}
