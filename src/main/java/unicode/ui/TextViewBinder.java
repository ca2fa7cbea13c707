/*
 * Sets a TextView's text and typeface from a ViewItem. The text is first transformed by
 * additionalParse: an Arabic or Urdu code wraps it in a span of that language's typeface, "HTML"
 * renders markup, "HONORIFICS" goes through FontManager.formatArabic, and anything else leaves it
 * unchanged. The view's typeface is then chosen separately from the language field.
 */
package unicode.ui;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import app.font.FontManager;
import app.font.Language;
import app.font.CustomTypefaceSpan;
import unicode.model.ViewItem;

public class TextViewBinder {

    public static void bindText(TextView textView, ViewItem viewItem) {
        CharSequence text;
        if (!TextUtils.isEmpty(viewItem.getAdditionalParse())) {
            // Comparisons ignore case and the first match wins, so "html" and "HTML" behave alike.
            if (Language.LANGUAGE_ARABIC.getCode().equalsIgnoreCase(viewItem.getAdditionalParse())) {
                text = FontManager.formatText(viewItem.getText(),
                        new CustomTypefaceSpan(FontManager.getTypefaceForLanguage(Language.LANGUAGE_ARABIC)));
            } else if (Language.LANGUAGE_URDU.getCode().equalsIgnoreCase(viewItem.getAdditionalParse())) {
                text = FontManager.formatText(viewItem.getText(),
                        new CustomTypefaceSpan(FontManager.getTypefaceForLanguage(Language.LANGUAGE_URDU)));
            } else if ("HTML".equalsIgnoreCase(viewItem.getAdditionalParse())) {
                text = Html.fromHtml(viewItem.getText());
            } else if ("HONORIFICS".equalsIgnoreCase(viewItem.getAdditionalParse())) {
                text = FontManager.formatArabic(viewItem.getText());
            } else {
                text = viewItem.getText();
            }
        } else {
            text = viewItem.getText();
        }
        textView.setText(text);

        // English is the fallback, for example for an empty language or a code that fromCode does
        // not recognise.
        Language language = Language.LANGUAGE_ENGLISH;
        if (!TextUtils.isEmpty(viewItem.getLanguage())) {
            Language fLang = Language.fromCode(viewItem.getLanguage());
            if (fLang != null) {
                language = fLang;
            }
        }
        textView.setTypeface(FontManager.getTypefaceForLanguage(language));
    }

}
