/*
 * Binds a row's image view to the drawable named by the item's text.
 */
package app.ui.builders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import unicode.model.ViewItem;
import app.unicode.binding.LayoutIds;

public class ImageRow extends ViewBuilder {

    @Override
    public int getLayoutId() {
        return LayoutIds.image;
    }

    @Override
    public void bindContent(Activity context, ViewItem item, ViewGroup parent, View view) {
        AppCompatImageView imageView = (AppCompatImageView) view;
        // The item's text is a drawable resource name in this app's package; getIdentifier returns
        // 0 when none matches.
        int resId = context.getResources().getIdentifier(item.getText(), "drawable", context.getPackageName());
        imageView.setImageResource(resId);
    }
}
