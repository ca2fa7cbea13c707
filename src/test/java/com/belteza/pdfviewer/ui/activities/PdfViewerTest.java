/*
 * Exercises PDFViewerActivity and PDFContentsActivity end to end on a three-page,
 * password-protected PDF built with PdfBox. Each test starts the viewer through PdfViewerOptions
 * from a caller activity, takes the intent that was started and builds the activity from it. Moves
 * to the contents screen and back to a page pass along intents in the same way. The tests check
 * page labels, drawn pixels, outline entries, wrong-password handling and printing through a
 * proxied print service.
 */
package com.belteza.pdfviewer.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.adapters.PdfPrintAdapter;
import app.pdf.binding.ViewIds;
import app.pdf.options.PdfViewerOptions;

/**
 * Native graphics mode makes drawing onto a Bitmap produce real pixels, which darkPixels relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /** A three-page PDF protected by "secret", each page with a black bar. */
    private File protectedPdf() throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so this can be called only
        // once per test. open calls it exactly once.
        File file = folder.newFile("book.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // Each page has a 500×120 filled rectangle starting at x 50, with y at 100,
                    // 250 and 400 for pages 1 to 3.
                    content.addRect(50, 100 + 150 * i, 500, 120);
                    content.fill();
                }
            }
            // A single outline entry points at page index 2, the third page. The contents test
            // expects a click on it to give "3 of 3".
            PDDocumentOutline outline = new PDDocumentOutline();
            PDOutlineItem chapter = new PDOutlineItem();
            chapter.setTitle("Chapter Three");
            PDPageFitDestination destination = new PDPageFitDestination();
            destination.setPage(document.getPage(2));
            chapter.setDestination(destination);
            outline.addLast(chapter);
            document.getDocumentCatalog().setDocumentOutline(outline);
            // "owner" is the owner password and "secret" is the user password. The tests open with
            // the user password.
            document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            document.save(file);
        }
        return file;
    }

    /**
     * show starts the viewer from the caller. Its intent is used to build the real activity, and
     * idling lets posted page rendering run before the checks.
     */
    private PDFViewerActivity open(String password, PdfViewerOptions.ReadingMode mode, int page) throws Exception {
        PdfViewerOptions.from(caller).setFilePath(protectedPdf().getPath()).setPassword(password).setTitle("Book")
                .setReadingMode(mode).setPage(page).show();
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class,
                org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return viewer;
    }

    /**
     * Samples every fourth pixel in both directions. A pixel counts when its low byte is below 64
     * and its alpha is above zero. For example, opaque black 0xFF000000 counts, white 0xFFFFFFFF
     * does not (low byte 255), and transparent 0x00000000 does not (alpha 0).
     */
    private static int darkPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                int pixel = bitmap.getPixel(x, y);
                dark += (pixel & 0xFF) < 64 && (pixel >>> 24) > 0 ? 1 : 0;
            }
        }
        return dark;
    }

    @Test
    public void slideModeOpensWithThePasswordAtTheAskedPage() throws Exception {
        // The page given to open is 1-based, so page 2 is pager index 1.
        PDFViewerActivity viewer = open("secret", PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE, 2);
        assertEquals("Book", ((TextView) viewer.findViewById(ViewIds.toolbar_title)).getText().toString());
        assertEquals("2 of 3", ((TextView) viewer.findViewById(ViewIds.toolbar_page_num)).getText().toString());
        ViewPager pager = viewer.findViewById(ViewIds.pdfviwer_view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(darkPixels(pager) > 0);

        // Changing the pager item updates the label straight away, with no idling.
        pager.setCurrentItem(2);
        assertEquals("3 of 3", ((TextView) viewer.findViewById(ViewIds.toolbar_page_num)).getText().toString());
    }

    @Test
    public void verticalModeListsEveryPageWithItsPixels() throws Exception {
        PDFViewerActivity viewer = open("secret", PdfViewerOptions.ReadingMode.READING_MODE_VERTICAL_SCROLL, 1);
        RecyclerView list = viewer.findViewById(ViewIds.pdf_recycler_view);
        // In vertical mode the list has one item per page, and the first item already has drawn
        // content.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(darkPixels(list.getChildAt(0)) > 0);
        assertEquals("1 of 3", ((TextView) viewer.findViewById(ViewIds.toolbar_page_num)).getText().toString());
    }

    @Test
    public void contentsFromTheOutlineOpenTheChosenPage() throws Exception {
        PDFViewerActivity viewer = open("secret", PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE, 1);
        // The contents menu item starts PDFContentsActivity. Its entries come from the PDF
        // outline.
        viewer.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_open_contents));
        android.content.Intent toContents = org.robolectric.Shadows.shadowOf(viewer).getNextStartedActivity();
        PDFContentsActivity contents = Robolectric.buildActivity(PDFContentsActivity.class, toContents).setup().get();
        RecyclerView items = contents.findViewById(ViewIds.contents_sections_items);
        // Measuring and laying out gives the RecyclerView its children. Without it, getChildAt(0)
        // would be null.
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        assertEquals("Chapter Three", ((TextView) items.getChildAt(0).findViewById(ViewIds.title)).getText().toString());
        // Clicking the entry starts the viewer again at the entry's page.
        items.getChildAt(0).performClick();

        android.content.Intent toPage = org.robolectric.Shadows.shadowOf(contents).getNextStartedActivity();
        PDFViewerActivity atPage = Robolectric.buildActivity(PDFViewerActivity.class, toPage).setup().get();
        assertEquals("3 of 3", ((TextView) atPage.findViewById(ViewIds.toolbar_page_num)).getText().toString());
    }

    @Test
    public void aContentsEntryWithoutColoursIsBlack() throws Exception {
        PDFViewerActivity viewer = open("secret", PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE, 1);
        viewer.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_open_contents));
        // Contents given in EXTRA_CONTENTS JSON are shown instead of the outline. This entry has
        // only a title and no colour fields.
        android.content.Intent toContents = org.robolectric.Shadows.shadowOf(viewer).getNextStartedActivity()
                .putExtra(BaseActivity.EXTRA_CONTENTS, "{\"contents\":{\"heading\":\"Book\",\"sections\":[{\"items\":[{\"title\":\"Preface\"}]}]}}");
        RecyclerView items = Robolectric.buildActivity(PDFContentsActivity.class, toContents).setup().get().findViewById(ViewIds.contents_sections_items);
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        assertEquals(Color.BLACK, ((TextView) items.getChildAt(0).findViewById(ViewIds.title)).getCurrentTextColor());
    }

    @Test
    public void aWrongPasswordEndsInAMessage() throws Exception {
        // A password that does not match ends in the toast and a finishing activity, with nothing
        // shown.
        PDFViewerActivity viewer = open("wrong", PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE, 1);
        assertEquals("Wrong password, the document can't be opened", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void printHandsTheFileToThePrintAdapter() throws Exception {
        PDFViewerActivity viewer = open("secret", PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE, 1);
        // A print service that records each job, as a device's would take it.
        List<Object[]> jobs = new ArrayList<>();
        // IPrintManager is a hidden interface. A proxy set in the PrintManager's mService field
        // receives the print call that a device's service would get. Every method returns null.
        Class<?> service = Class.forName("android.print.IPrintManager");
        Field mService = PrintManager.class.getDeclaredField("mService");
        mService.setAccessible(true);
        mService.set(viewer.getSystemService(Context.PRINT_SERVICE), Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, (proxy, method, args) -> {
                    if (method.getName().equals("print")) {
                        jobs.add(args);
                    }
                    return null;
                }));
        viewer.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_open_pdf_print));
        assertEquals(1, jobs.size());
        // The first print argument is the job name, which is the title. The second wraps the
        // document adapter in its mDocumentAdapter field.
        assertEquals("Book", jobs.get(0)[0]);
        Field adapter = jobs.get(0)[1].getClass().getDeclaredField("mDocumentAdapter");
        adapter.setAccessible(true);
        PrintDocumentAdapter printAdapter = (PrintDocumentAdapter) adapter.get(jobs.get(0)[1]);
        assertTrue(printAdapter instanceof PdfPrintAdapter);

        File printed = folder.newFile("printed.pdf");
        // The write result may arrive on another thread, so a latch waits for it for up to 10
        // seconds.
        CountDownLatch written = new CountDownLatch(1);
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out,
                    new android.os.CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written.countDown();
                        }
                    });
            assertTrue(written.await(10, TimeUnit.SECONDS));
        }
        // The printed output is the source file's bytes unchanged, still as the protected file was
        // saved.
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "book.pdf").toPath()), Files.readAllBytes(printed.toPath()));
    }
}
