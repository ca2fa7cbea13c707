/*
 * Re-exports the generated styleable arrays and attribute indices of LocaleTextView and
 * arabicFontPreference, so locale code can read their XML attributes.
 */
package app.modules.locale;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The styleable attributes of the locale views. */
public final class StyleableIds {
    public static final int[] LocaleTextView = R.styleable.LocaleTextView;
    public static final int LocaleTextView_fontName = R.styleable.LocaleTextView_fontName;
    public static final int[] arabicFontPreference = R.styleable.arabicFontPreference;
    public static final int arabicFontPreference_arabicFonts = R.styleable.arabicFontPreference_arabicFonts;
}
