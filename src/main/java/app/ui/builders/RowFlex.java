/*
 * Gives ViewBuilder the row_flex layout id and binds nothing to it.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;

public class RowFlex extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.row_flex;
    }

    /**
     * Context, item, parent and view are all ignored, so no per-item data is applied here.
     */
    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
    }
}
