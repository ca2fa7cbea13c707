/*
 * ViewBuilder subclass that reports LayoutIds.row_linear from getLayoutId and does nothing in
 * bindContent, so the layout's own content is left unchanged.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;

public class RowLinear extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.row_linear;
    }

    @Override
    public void bindContent(Activity activity, ViewItem viewItem, ViewGroup parent, View targetView) {
    }
}
