/*
 * Reports LayoutIds.text46 from getLayoutId, and bindContent only forwards the activity, item,
 * parent and view, unchanged, to FontScaleHelper.applyStyle with no logic of its own.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;
import unicode.ui.FontScaleHelper;
import app.unicode.binding.LayoutIds;

public class Text46Builder extends ViewBuilder {
    @Override
    public int getLayoutId() {
        return LayoutIds.text46;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup parent, View view) {
        FontScaleHelper.applyStyle(activity, item, parent, view);
    }
}
