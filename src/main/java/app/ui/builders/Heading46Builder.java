/*
 * Names the heading46 layout and binds through TextSizeHelper.applyStyle, but its createView
 * override skips the shared inflate, attach and bind path.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.unicode.binding.LayoutIds;
import unicode.model.ViewItem;
import unicode.ui.TextSizeHelper;

public class Heading46Builder extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.heading46;
    }

    @Override
    public View createView(Activity activity, ViewItem item, ViewGroup groupView) {
        return null;
    }

    @Override
    public void bindContent(Activity activity, ViewItem item, ViewGroup groupView, View view) {
        TextSizeHelper.applyStyle(activity, item, groupView, view);
    }
}
