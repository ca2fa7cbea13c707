/*
 * Binds a row's text and typeface into its TextView. For scalable rows it then multiplies the
 * current pixel size by the saved PREF_FONT_SCALE_FACTOR (1 when unset) and tags the view with the
 * unscaled size, so later zooming starts from it.
 */
package unicode.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.unicode.binding.ViewIds;
import unicode.model.ViewItem;

public class FontScaleHelper {

    public static void applyStyle(Activity activity, ViewItem viewItem, ViewGroup parent, View itemView) {

        TextView textView = (TextView) itemView;

        TextViewBinder.bindText(textView, viewItem);

        if (viewItem.isScalable()) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            float scalingFactor = prefs.getFloat("PREF_FONT_SCALE_FACTOR", 1f);

            float originalFontSize =  textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalingFactor * originalFontSize);

            // For example, 40 px with factor 1.5 shows 60 px but stores 40.
            textView.setTag(ViewIds.tag_original_view_font_size, originalFontSize);

        }

    }

}
