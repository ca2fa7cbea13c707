/*
 * Tests the other-books screens against a `StubServer` on the server URL's port, with the
 * downloader started on the files directory before each test. One test checks the rack rows and
 * banner list on the books screen, and that a banner tap scrolls the page to the first rack's row.
 * The others open a book's page, download a language edition by tapping it and open the file with
 * a second tap, or get an error toast when the server lacks the file.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belteza.common.util.CommonApp;
import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;
import com.hl.deeniyat.deeniyatmaktab.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.download.OkDownloadHost;
import app.download.ProgressDialogHelper;
import app.pdf.options.PdfViewerOptions;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OtherBooksTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The downloader must be running before any tap on a language can start a download.
        OkDownloadHost.start(CommonApp.getFilesDirectory());
        server = StubServer.start(Uri.parse(ProgressDialogHelper.getServerUrl()).getPort(), served.getRoot().toPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> titles(ViewGroup row) {
        // Reads each child of the row's title strip as a `TextView`, in display order.
        List<String> titles = new ArrayList<>();
        ViewGroup titleRow = row.findViewById(R.id.book_title_row);
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            titles.add(((TextView) titleRow.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void racksShowTheBooksAndABannerTapScrollsToItsRow() {
        OtherBooksActivity books = Robolectric.buildActivity(OtherBooksActivity.class).setup().get();
        RecyclerView racks = books.findViewById(R.id.other_books_recycler_view);
        // The books screen shows five racks; the first and last are checked by their book titles.
        assertEquals(5, racks.getChildCount());
        assertEquals(List.of("Quran 11 Lines", "Quran 13 Lines", "Quran 15 Lines"), titles((ViewGroup) racks.getChildAt(0)));
        assertEquals(List.of("Tohfa-e-Walima", "Munazzam Maktab"), titles((ViewGroup) racks.getChildAt(4)));

        RecyclerView banners = books.findViewById(R.id.banner_recyclerview);
        assertEquals(12, banners.getAdapter().getItemCount());
        NestedScrollView scroll = books.findViewById(R.id.scroll_view);
        // The page is already scrolled a little, so the tap scrolls to the row, not by its offset.
        scroll.scrollTo(0, 10);
        banners.getChildAt(0).performClick();
        // Forty rounds of idling 50 ms, two seconds of looper time, let `computeScroll` step the
        // smooth scroll to its end.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            scroll.computeScroll();
        }
        // The target is the first row's top within the scroll content, clamped to the furthest the
        // page can scroll. For example, a row top of 300 with a maximum of 200 expects a scroll of
        // 200.
        int maxScroll = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        assertEquals(Math.min(racks.getTop() + racks.getChildAt(0).getTop(), maxScroll), scroll.getScrollY());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    private OtherBooksDescriptionActivity bookPage() {
        // The book page for `other_book_1` at position 0 is expected to be Quran 11 Lines.
        Intent intent = new Intent().putExtra("LEVEL_TYPE", "other_book_1").putExtra("BOOK_POSITION", 0);
        return Robolectric.buildActivity(OtherBooksDescriptionActivity.class, intent).setup().get();
    }

    @Test
    public void aTapDownloadsTheBookAndASecondTapOpensIt() throws Exception {
        new File(served.getRoot(), "books").mkdirs();
        // The Urdu edition's file, 64 KiB, is placed on the server; the second language's file is
        // not.
        Files.write(new File(served.getRoot(), "books/quran_line_11_ur.pdf").toPath(), new byte[64 * 1024]);
        OtherBooksDescriptionActivity page = bookPage();
        ViewGroup languages = page.findViewById(R.id.available_languages);
        assertEquals(2, languages.getChildCount());
        View urdu = languages.getChildAt(0);
        assertEquals("اردو", ((TextView) urdu.findViewById(R.id.language_name)).getText().toString());

        urdu.performClick();
        ImageView icon = urdu.findViewById(R.id.download_icon);
        // The icon switching to the green download drawable is the sign that the download has
        // finished.
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_file_download_green_24dp);
        // Downloads are stored under the files directory, named after the sanitized full URL.
        File book = new File(CommonApp.getFilesDirectory(), CommonApp.sanitizeFileName(ProgressDialogHelper.getServerUrl() + "books/quran_line_11_ur.pdf"));
        assertEquals(64 * 1024, book.length());
        NotificationManager notifications = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);
        // The finished download posts a notification on the `Book_download` channel, whose intent
        // carries `fromNotificationCompleted`.
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Book_download", done.getChannelId());
        assertTrue(shadowOf(done.contentIntent).getSavedIntent().getBooleanExtra("fromNotificationCompleted", false));

        // With the file on disk, a second tap opens the PDF viewer on that path with the book's
        // title.
        urdu.performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(book.getPath(), ((PdfViewerOptions) viewer.getParcelableExtra("PDFViewer")).getFilePath());
        assertEquals("Quran 11 Lines", ((PdfViewerOptions) viewer.getParcelableExtra("PDFViewer")).getTitle());
    }

    @Test
    public void aBookMissingOnTheServerEndsInTheErrorToast() throws Exception {
        ViewGroup languages = bookPage().findViewById(R.id.available_languages);
        // The second language's file was never served, so the download fails and shows the error
        // toast.
        languages.getChildAt(1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error occured while downloading, please try again later", ShadowToast.getTextOfLatestToast());
    }
}
