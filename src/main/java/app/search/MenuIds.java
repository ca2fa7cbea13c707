/*
 * Exposes the search menu resource id as a constant.
 */
package app.search;

import com.hl.deeniyat.deeniyatmaktab.R;

public final class MenuIds {

    public static final int hl_search_menu = R.menu.hl_search_menu;
}
