/*
 * Fills a TextView from a ViewItem through TextViewBinder. Only for scalable items, it then
 * enlarges or shrinks the pixel text size by the stored PREF_FONT_SCALE_FACTOR, which defaults to
 * 1.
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

public class TextSizeHelper {

    public static void applyStyle(Activity activity, ViewItem viewItem, ViewGroup parent, View itemView) {

        TextView textView = (TextView) itemView;

        TextViewBinder.bindText(textView, viewItem);

        if (viewItem.isScalable()) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            float scalingFactor = prefs.getFloat("PREF_FONT_SCALE_FACTOR", 1f);

            float originalFontSize =  textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalingFactor * originalFontSize);

            // The unscaled size is kept so UnicodeViewerFragment can rescale from it instead of
            // from an already scaled size.
            textView.setTag(ViewIds.tag_original_view_font_size, originalFontSize);

        }

    }

}
