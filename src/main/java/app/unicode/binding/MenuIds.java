/*
 * Holds menu identifiers; menu is set through a static block.
 */
package app.unicode.binding;

public final class MenuIds {
  public static final int hl_search_menu = 2131623937;

  public static final int menu;

  static {
    int rc = 2131623938;
    menu = rc;
  }
}
