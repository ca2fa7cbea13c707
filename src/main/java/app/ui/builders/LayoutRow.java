/*
 * Binds a row whose RelativeLayout receives a child inflated from the layout resource named by the
 * item's text.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;

public class LayoutRow extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.layout;
    }

    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
        RelativeLayout layout = (RelativeLayout) view;
        int layoutViewId = context.getResources().getIdentifier(item.getText(), "layout", context.getPackageName());
        // Inflate the child layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // With the layout as parent and attachToRoot false, the child gets RelativeLayout params
        // but stays detached, so the addView below attaches it exactly once.
        View childView = inflater.inflate(layoutViewId, layout, false);
        // Add the child view to this layout
        layout.addView(childView);
    }
}
