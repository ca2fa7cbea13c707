package app.core.ui;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The default text size of the Unicode reader's rows. */
public final class DimenIds {
    /**
     * A dimension resource id, not a size; resolve it through Resources to get pixels.
     */
    public static final int unicode_default_text_size = R.dimen.unicode_default_text_size;
}
