/*
 * A ViewBuilder row that supplies no layout and binds nothing.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;

public class EmptyRow extends ViewBuilder {

    @Override
    public int getLayoutId() {
        // Zero here, unlike the LayoutIds values the other rows return.
        return 0;
    }

    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
    }
}
