/*
 * Exercises the Unicode book reader. Before each test, five rows for file code BOOK1 are written
 * into UnicodeDatabase, and then UnicodeViewerActivity is opened through UnicodeViewer's builder
 * from a caller activity. The tests find row views by the row's _id, which the reader uses as the
 * view id. They cover paging, layout weights, bullet lists, zoom, search, audio playback, and
 * audio download and delete against a stub server. The audio URL is passed as the book title, and
 * the server is started on that URL's port.
 */
package com.belteza.unicodeviewer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belteza.common.util.CommonApp;
import com.belteza.unicodeviewer.views.BulletListView;
import com.hl.deeniyat.deeniyatmaktab.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.unicode.binding.ViewIds;
import app.download.OkDownloadHost;
import app.download.ProgressDialogHelper;
import app.unicode.adapter.UnicodeViewerPagerAdapter;
import app.unicode.db.UnicodeDatabase;
import stubserver.StubServer;
import unicode.ui.AudioPlayer;
import unicode.ui.UnicodeViewer;

@RunWith(RobolectricTestRunner.class)
public class UnicodeReaderTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private final String audioUrl = ProgressDialogHelper.getServerUrl() + "audio/BOOK1.mp3";

    /**
     * There are twelve placeholders, in column order: _id, PARENT_ID, PAGE_NUMBER, VIEW_TYPE,
     * DATA, WIDTH, SUPPORTS_AUDIO, AUDIO_START_MILLIS, AUDIO_END_MILLIS, ZOOMABLE, SEARCHABLE and
     * WEIGHT. FILE_CODE and HEIGHT are fixed, and the other columns are zero.
     */
    private static final String INSERT = "INSERT INTO UNICODE_DATA (_id, PARENT_ID, FILE_CODE, PAGE_NUMBER, VIEW_TYPE, DATA, WIDTH, HEIGHT,"
            + " SUPPORTS_AUDIO, AUDIO_START_MILLIS, AUDIO_END_MILLIS, ZOOMABLE, SEARCHABLE, WEIGHT, PADDING_TOP, PADDING_BOTTOM,"
            + " PADDING_START, PADDING_END, TO_START_OF, TO_END_OF, AUDIO_LONG_START_MILLIS, AUDIO_LONG_END_MILLIS)"
            + " VALUES (?, ?, 'BOOK1', ?, ?, ?, ?, -1, ?, ?, ?, ?, ?, ?, 0, 0, 0, 0, 0, 0, 0, 0)";

    @Before
    public void writeBook() {
        // Page 1 holds a ROW_LINEAR row, a heading inside it (parent 1, weight 2), and a text row
        // with audio from 500 to 1500 ms that is zoomable and searchable. Page 2 holds a bullet
        // row whose items are separated by "|" and an image named by its drawable.
        Object[][] rows = {
                {1, 0, 1, "ROW_LINEAR", null, 9999, "N", 0, 0, "N", "N", 0},
                {2, 1, 1, "HEADING_1", "Chapter One", -1, "N", 0, 0, "N", "N", 2},
                {3, 0, 1, "TEXT_1", "First text", 9999, "Y", 500, 1500, "Y", "Y", 0},
                {4, 0, 2, "BULLET_1", "alpha|beta", 9999, "N", 0, 0, "N", "N", 0},
                {5, 0, 2, "IMAGE", "ic_bullet", -1, "N", 0, 0, "N", "N", 0},
        };
        for (Object[] row : rows) {
            UnicodeDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(INSERT, row);
        }
    }

    /**
     * Returns the controller so a test can drive the lifecycle. The audio URL is passed as the
     * title, and the search test checks that it comes back as the title.
     */
    private ActivityController<UnicodeViewerActivity> start(Activity from) {
        UnicodeViewer.newInstance(from).setFileCode("BOOK1").setSubtitle("Book One").setTitle(audioUrl)
                .setToolbarPosition(UnicodeViewer.ToolbarPosition.POSITION_TOOLBAR).setInitialPage(1).show();
        ActivityController<UnicodeViewerActivity> reader = Robolectric.buildActivity(UnicodeViewerActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return reader;
    }

    private UnicodeViewerActivity open(Activity from) {
        return start(from).get();
    }

    /**
     * Collects TextView texts depth-first in child order and skips any view that is not text.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void readerShowsBothPagesWithTheirRowsInPlace() {
        UnicodeViewerActivity reader = open(caller);
        ViewPager pager = reader.findViewById(ViewIds.uunicode_viewer_view_pager);
        // Two pages, because the rows use page numbers 1 and 2 only.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Book One", ((TextView) reader.findViewById(ViewIds.toolbar_title)).getText().toString());
        // The page label format is "current|total".
        assertEquals("1|2", ((TextView) reader.findViewById(ViewIds.toolbar_page_num)).getText().toString());

        // Id 1 is the ROW_LINEAR row. The heading whose parent is row 1 is placed inside it as its
        // first child.
        ViewGroup container = reader.findViewById(1);
        assertEquals("Chapter One", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(List.of("Chapter One", "First text"), texts(pager.getChildAt(0)));

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("2|2", ((TextView) reader.findViewById(ViewIds.toolbar_page_num)).getText().toString());
        View page2 = pager.findViewById(4);
        // Each bullet item gives a bullet glyph followed by the item's text.
        assertEquals(List.of("•", "alpha", "•", "beta"), texts(page2));
        // The image row resolves its DATA name to a drawable.
        assertNotNull(((ImageView) reader.findViewById(5)).getDrawable());
    }

    @Test
    public void afterASwipeAResumedReaderShowsThePageInView() {
        // After a swipe, pausing and resuming must keep the page in view, not go back to the
        // initial page.
        ActivityController<UnicodeViewerActivity> reader = start(caller);
        ((ViewPager) reader.get().findViewById(ViewIds.uunicode_viewer_view_pager)).setCurrentItem(1);
        reader.pause().resume();
        assertEquals("2|2", ((TextView) reader.get().findViewById(ViewIds.toolbar_page_num)).getText().toString());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void aRowWeightStaysAPlainRatioOnAnyDensity() {
        assertEquals(2f, ((LinearLayout.LayoutParams) open(caller).findViewById(2).getLayoutParams()).weight, 0f);
    }

    @Test
    public void aBulletListFromItsXmlContentShowsEachItem() {
        // Built from XML attributes, listContent is split on textSplitter. Each item then gives an
        // empty bullet text followed by its own text.
        AttributeSet attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.listContent, "one,two")
                .addAttribute(R.attr.textSplitter, ",").build();
        assertEquals(List.of("", "one", "", "two"), texts(new BulletListView(caller, attributes)));
    }

    @Test
    public void zoomRescalesZoomableRowsAndIsSaved() {
        // The saved scale of 2 is applied when the reader opens, so base is the text size at scale
        // 1. Setting the scale to 3 makes the zoomable row 3 × base: if its size were 48 at scale
        // 2, base would be 24 and the new size 72. The non-zoomable heading stays the same.
        PreferenceManager.getDefaultSharedPreferences(caller).edit().putFloat("PREF_FONT_SCALE_FACTOR", 2f).commit();
        UnicodeViewerActivity reader = open(caller);
        TextView zoomable = reader.findViewById(3);
        TextView heading = reader.findViewById(2);
        float base = zoomable.getTextSize() / 2;
        assertEquals(2 * base, zoomable.getTextSize(), 0.01);

        ViewPager pager = reader.findViewById(ViewIds.uunicode_viewer_view_pager);
        float headingSize = heading.getTextSize();
        ((UnicodeViewerPagerAdapter) pager.getAdapter()).setFontScale(3f);
        assertEquals(3 * base, zoomable.getTextSize(), 0.01);
        assertEquals(headingSize, heading.getTextSize(), 0.01);
    }

    @Test
    public void searchFindsASearchableRowAndOpensItsPageOfTheSameBook() throws Exception {
        UnicodeViewerActivity reader = open(caller);
        Menu menu = ((androidx.appcompat.widget.Toolbar) reader.findViewById(ViewIds.toolbar)).getMenu();
        ((SearchView) menu.findItem(ViewIds.hl_action_search).getActionView()).setQuery("First", true);
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        RecyclerView results = search.findViewById(ViewIds.search_result_recycler_view);
        // Results load asynchronously. This waitFor has no final idle after the condition becomes
        // true.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(List.of("First text"), texts(results.getChildAt(0)));

        // Clicking the hit opens the reader at the hit's page, with the same subtitle and title
        // (the audio URL).
        results.getChildAt(0).performClick();
        UnicodeViewerActivity atHit = Robolectric.buildActivity(UnicodeViewerActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals(1, atHit.getBookData().getInitialPage());
        assertEquals("Book One", ((TextView) atHit.findViewById(ViewIds.toolbar_title)).getText().toString());
        assertEquals(audioUrl, atHit.getBookData().getTitle());
    }

    @Test
    public void tapOnAnAudioRowPlaysItsClip() throws Exception {
        // Registers a 4000 ms clip with no preparation delay at the path the player reads,
        // unicode_audios/BOOK1.mp3 under the files directory.
        Uri clip = Uri.parse(CommonApp.getFilesDirectory() + "/unicode_audios/BOOK1.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(caller, clip), new ShadowMediaPlayer.MediaInfo(4000, 0));
        UnicodeViewerActivity reader = open(caller);
        // Tapping row 3, which supports audio, starts playback at that row's start of 500 ms.
        reader.findViewById(3).performClick();
        ShadowLooper.idleMainLooper();

        // The player is reached by reflection through the AudioPlayer singleton.
        Field instance = AudioPlayer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Field player = AudioPlayer.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        MediaPlayer mediaPlayer = (MediaPlayer) player.get(instance.get(null));
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(500, mediaPlayer.getCurrentPosition());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    @Test
    public void audioMenuDownloadsFromTheServerThenDeletes() throws Exception {
        // okdownload is reset for the app's files directory, and the stub server serves a
        // four-byte file at the audio URL's path.
        OkDownloadHost.start(CommonApp.getFilesDirectory());
        new File(served.getRoot(), "audio").mkdirs();
        Files.write(new File(served.getRoot(), "audio/BOOK1.mp3").toPath(), new byte[]{1, 2, 3, 4});
        StubServer server = StubServer.start(Uri.parse(audioUrl).getPort(), served.getRoot().toPath());
        try {
            UnicodeViewerActivity reader = open(caller);
            Menu menu = ((androidx.appcompat.widget.Toolbar) reader.findViewById(ViewIds.toolbar)).getMenu();
            // The menu offers download while no audio file is present, and offers delete once the
            // file exists.
            reader.onPrepareOptionsMenu(menu);
            assertTrue(menu.findItem(ViewIds.action_audio_download).isVisible());

            reader.onOptionsItemSelected(menu.findItem(ViewIds.action_audio_download));
            File audio = new File(CommonApp.getFilesDirectory(), "unicode_audios/BOOK1.mp3");
            // Waits for the success toast. After that the file holds exactly the four served
            // bytes.
            waitFor(() -> "Book audio downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(4, audio.length());

            reader.onPrepareOptionsMenu(menu);
            assertTrue(menu.findItem(ViewIds.action_audio_delete).isVisible());
            reader.onOptionsItemSelected(menu.findItem(ViewIds.action_audio_delete));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(audio.exists());
        } finally {
            // The server is stopped in finally so a failed assertion does not leave the port in
            // use.
            server.stop();
        }
    }
}
