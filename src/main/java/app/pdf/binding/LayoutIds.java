/*
 * Re-exports the app's generated layout ids for the PDF contents and viewer screens, their rows
 * and their fragments. The fragments in this package inflate through these constants rather than
 * through the app's R class.
 */
package app.pdf.binding;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The layouts of the PDF screens. */
public final class LayoutIds {
    public static final int activity_pdfcontents = R.layout.activity_pdfcontents;
    public static final int contents_row_view = R.layout.contents_row_view;
    public static final int pdf_contents_section_tab_text_view = R.layout.pdf_contents_section_tab_text_view;
    public static final int pdf_page_row_view = R.layout.pdf_page_row_view;
    public static final int activity_pdf_viewer = R.layout.activity_pdf_viewer;
    public static final int fragment_content_items = R.layout.fragment_content_items;
    public static final int fragment_content_sections = R.layout.fragment_content_sections;
}
