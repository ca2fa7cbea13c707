package app.unicode.binding;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The colours of the Unicode reader. */
public final class ColorIds {
    /**
     * It is taken from R rather than written as a literal, so it follows the generated id.
     */
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
}
