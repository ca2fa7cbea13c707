/*
 * Opens the PDF named by the options with PdfBox, after copying a raw resource into the cache dir.
 * It builds contents JSON from the document's outline, then shows the pages in one ViewFlipper
 * child picked by the reading mode. Page views call back into renderPage and loadPage for page
 * bitmaps. showPageNumber keeps the toolbar counter in step with scrolling, paging or curling. The
 * contents item opens PDFContentsActivity with the options and that JSON, and the print item
 * passes the options to PdfPrintAdapter. The document stays open until onDestroy closes it.
 */
package com.belteza.pdfviewer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belteza.common.util.CommonApp;
import com.belteza.pdfviewer.ui.views.pagecurl.PageCurlView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.adapters.PageFragmentsAdapter;
import app.adapters.PdfPagesAdapter;
import app.adapters.PdfPrintAdapter;
import app.pdf.binding.LayoutIds;
import app.pdf.binding.MenuIds;
import app.pdf.binding.ViewIds;

/**
 * The PDF viewer: opens the options' document (a raw resource or a file, with its password) and
 * shows its pages in the reading mode chosen, with the title and "page of pages" in the toolbar.
 */
public class PDFViewerActivity extends BaseActivity {
    private PDDocument document;
    private PDFRenderer renderer;
    private TextView pageNumberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_pdf_viewer);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // The title goes in the layout's own toolbar_title view, so the action bar's title is
        // hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(ViewIds.toolbar_title)).setText(pdfInfo.getTitle());
        pageNumberView = findViewById(ViewIds.toolbar_page_num);
        // Any failure to open shows a toast and finishes the screen, and showPages is never
        // reached.
        try {
            openDocument();
        } catch (InvalidPasswordException e) {
            Toast.makeText(this, "Wrong password, the document can't be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        } catch (IOException | JSONException e) {
            Toast.makeText(this, "The document can't be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        showPages();
    }

    private void openDocument() throws IOException, JSONException {
        // PdfBox's Android resources must be set up before a document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // With no file path, the document comes from the raw resource id.
        if (pdfInfo.getFilePath() == null) {
            // A raw document is copied out once, so that it opens and prints as a file.
            File copy = new File(getCacheDir(), "raw_" + pdfInfo.getRawResId() + ".pdf");
            // FileOutputStream truncates, so a copy left by an earlier open with the same resource
            // id is overwritten.
            try (InputStream in = getResources().openRawResource(pdfInfo.getRawResId()); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[16384];
                // read returns -1 at the end of the stream, which ends the loop; data is copied in
                // 16 KB chunks.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
            // Recording the copy's path means the load below, and PdfPrintAdapter, which gets
            // these options, both see a file.
            pdfInfo.setFilePath(copy.getPath());
        }
        // A null password is passed to PdfBox as an empty string.
        String password = pdfInfo.getPassword() != null ? pdfInfo.getPassword() : "";
        document = PDDocument.load(new File(pdfInfo.getFilePath()), password);
        // One renderer serves every page request for as long as the document is open.
        renderer = new PDFRenderer(document);
        // This replaces any contents JSON that came in the intent extra; a document with no
        // outline leaves it null even if the extra had some.
        contentsJson = readContents();
    }

    /** The document's outline as contents JSON, a section for each top-level entry; null without one. */
    private String readContents() throws IOException, JSONException {
        // With no outline this returns null, and onCreateOptionsMenu then hides the contents item.
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        if (outline == null) {
            return null;
        }
        JSONArray sections = new JSONArray();
        // Only two levels are read. Each top-level entry heads its own section as that section's
        // first item, followed by its direct children. So Part 1 > Chapter 1 > 1.1 gives a section
        // "Part 1" with the items Part 1 and Chapter 1.
        for (PDOutlineItem top : outline.children()) {
            JSONArray items = new JSONArray().put(contentItem(top));
            for (PDOutlineItem child : top.children()) {
                items.put(contentItem(child));
            }
            sections.put(new JSONObject().put("title", top.getTitle()).put("items", items));
        }
        // Result shape:
        // {"contents":{"heading","background_color","title_color","sections":[{"title","items":[...]}]}},
        // with fixed white backgrounds and black titles.
        return new JSONObject().put("contents", new JSONObject().put("heading", pdfInfo.getTitle())
                .put("background_color", "#FFFFFF").put("title_color", "#000000").put("sections", sections)).toString();
    }

    private JSONObject contentItem(PDOutlineItem item) throws IOException, JSONException {
        // An entry that resolves to no page gets page_number 0. Otherwise the number is 1-based,
        // so the third page (index 2) becomes 3.
        PDPage page = item.findDestinationPage(document);
        return new JSONObject().put("title", item.getTitle()).put("title_color", "#000000").put("background_color", "#FFFFFF")
                .put("page_number", page == null ? 0 : document.getPages().indexOf(page) + 1);
    }

    private void showPages() {
        // The options' page is 1-based. It is capped at the page count, then turned into a 0-based
        // index that never goes below 0. With 10 pages: page 4 gives 3, page 15 gives 9, and page
        // 0 gives 0.
        int start = Math.max(0, Math.min(pdfInfo.getPage(), getPageCount()) - 1);
        int spacing = CommonApp.dpToPx(pdfInfo.getSpacing());
        ViewFlipper flipper = findViewById(ViewIds.pdf_view_flipper);
        // The flipper's children are, in order, the scrolling list (0), the pager (1) and the curl
        // view (2).
        switch (pdfInfo.getReadingMode()) {
            case READING_MODE_VERTICAL_SCROLL:
                flipper.setDisplayedChild(0);
                RecyclerView list = findViewById(ViewIds.pdf_recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                list.setLayoutManager(layoutManager);
                // Each page gets the spacing as a gap below it.
                list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.bottom = spacing;
                    }
                });
                list.setAdapter(new PdfPagesAdapter(this, getPageCount()));
                list.scrollToPosition(start);
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out; the
                        // max keeps the counter at "1 of N".
                        showPageNumber(Math.max(0, layoutManager.findFirstVisibleItemPosition()));
                    }
                });
                break;
            case READING_MODE_PAGE_SLIDE:
                flipper.setDisplayedChild(1);
                ViewPager pager = findViewById(ViewIds.pdfviwer_view_pager);
                pager.setPageMargin(spacing);
                pager.setAdapter(new PageFragmentsAdapter(getSupportFragmentManager(), getPageCount()));
                pager.setCurrentItem(start);
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        showPageNumber(position);
                    }
                });
                break;
            case READING_MODE_PAGE_CURL:
                flipper.setDisplayedChild(2);
                ((PageCurlView) findViewById(ViewIds.pdfviwer_curlView)).show(this, start);
                break;
        }
        // The listeners above fire only on movement, so the starting page's number is shown here
        // once.
        showPageNumber(start);
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    public void showPageNumber(int position) {
        // The position is 0-based, so position 0 of 12 shows "1 of 12".
        pageNumberView.setText((position + 1) + " of " + getPageCount());
    }

    /** The page at a position, drawn at twice its size in points. */
    public Bitmap renderPage(int position) {
        try {
            // Scale 2 draws two pixels per PDF point, so a 595 x 842 pt page becomes a 1190 x 1684
            // bitmap.
            return renderer.renderImage(position, 2f);
        } catch (IOException e) {
            e.printStackTrace();
            // A blank 1 x 1 bitmap stands in after a render error, so callers always get a bitmap.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    }

    public void loadPage(SubsamplingScaleImageView view, int position) {
        // Fit-to-page shows the whole page inside the view; otherwise the minimum scale anchors
        // the page at its start.
        view.setMinimumScaleType(pdfInfo.isFitToPage()
                ? SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE : SubsamplingScaleImageView.SCALE_TYPE_START);
        view.setImage(ImageSource.bitmap(renderPage(position)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.pdf_viewer_menu, menu);
        // The contents item shows only when readContents produced JSON.
        menu.findItem(ViewIds.action_open_contents).setVisible(contentsJson != null);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_open_contents) {
            Intent intent = new Intent(this, PDFContentsActivity.class);
            intent.putExtra("PDFViewer", pdfInfo);
            intent.putExtra(EXTRA_CONTENTS, contentsJson);
            startActivity(intent);
            return true;
        }
        if (item.getItemId() == ViewIds.action_open_pdf_print) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            // The print job is named by the document title, or by the app name when the options
            // have none.
            printManager.print(pdfInfo.getTitle() != null ? pdfInfo.getTitle() : getString(com.hl.deeniyat.deeniyatmaktab.R.string.app_name),
                    new PdfPrintAdapter(this, pdfInfo), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The document is null when opening failed, so there is nothing to close.
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
