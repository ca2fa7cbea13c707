package app.search;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The layouts of the toolbar search. */
public final class LayoutIds {
    /**
     * setupSearchView inflates this layout and adds it beside the toolbar as the dropdown anchor.
     */
    public static final int hl_anchor_dropdown = R.layout.hl_anchor_dropdown;
}
