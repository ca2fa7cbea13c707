package app.modules.locale;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The layout of the Arabic font preference's dialog. */
public final class LayoutIds {
    /**
     * Follows the app's R, so it changes with each resource build.
     */
    public static final int layout_arabic_font = R.layout.layout_arabic_font;
}
