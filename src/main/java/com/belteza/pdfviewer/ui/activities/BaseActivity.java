package com.belteza.pdfviewer.ui.activities;

import android.os.Bundle;

import app.locale.activity.LocaleAwareActivity;
import app.pdf.options.PdfViewerOptions;

/**
 * The base of the PDF screens: the document's options from the "PDFViewer" extra and its contents
 * (JSON) from the "PDFContents" extra.
 */
public class BaseActivity extends LocaleAwareActivity {
    static final String EXTRA_CONTENTS = "PDFContents";

    protected PdfViewerOptions pdfInfo;
    /**
     * PDFViewerActivity overwrites this with contents it builds from the document's outline.
     */
    public String contentsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is absent, and subclasses use it without a check.
        pdfInfo = getIntent().getParcelableExtra("PDFViewer");
        contentsJson = getIntent().getStringExtra(EXTRA_CONTENTS);
    }
}
