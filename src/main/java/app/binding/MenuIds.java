/*
 * Holds one fixed integer constant per menu resource, so other code can name each menu instead of
 * writing its number.
 */
package app.binding;

/**
 * Menu resource IDs.
 */
public final class MenuIds {
  public static final int hl_search_menu = 2131623937;
  public static final int menu = 2131623938;
  public static final int pdf_contents_menu = 2131623939;
  public static final int pdf_viewer_menu = 2131623940;
  public static final int sample_chooser_menu = 2131623942;
  public static final int video_popup_menu = 2131623943;
}
