/*
 * Two int constants assigned in a static block, so readers fetch them at runtime instead of
 * inlining them.
 */
package app.pdf.binding;

public final class MenuIds {

    public static final int pdf_contents_menu ;
    public static final int pdf_viewer_menu;

    static {
        pdf_contents_menu = 2131623939;
        pdf_viewer_menu = 2131623940;
    }

}
