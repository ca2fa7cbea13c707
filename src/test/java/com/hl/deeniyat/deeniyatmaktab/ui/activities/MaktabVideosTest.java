/*
 * Drives the video screens end to end against a `StubServer` that serves a temporary folder on the
 * port of the app's server URL. The tests open step three from the tile screen or the old grid,
 * and check both the launch intent and the media item the `ExoPlayer` loads. They then use the row
 * menu, the download icon and the transcript "Read" links. Downloads run on other threads while
 * main-looper work must be idled by hand, so outcomes are polled with `waitFor`, and the player's
 * private fields are read by reflection.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.ui.VideoPlayerActivity;
import com.belteza.mediaplayer.util.VideoLaunchRequest;
import com.belteza.mediaplayer.util.MediaHelperProvider;
import com.google.android.exoplayer2.ExoPlayer;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.core.video.model.VideoItem;
import app.download.OkDownloadHost;
import app.download.ProgressDialogHelper;
import app.pdf.options.PdfViewerOptions;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MaktabVideosTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private StubServer server;
    /**
     * The third step's URL: its port picks the stub server's port, and its string is compared with
     * launch intents and with the player's media item.
     */
    private final String step3 = ProgressDialogHelper.getServerUrl() + "videos/step3.mp4";

    @Before
    public void startServer() throws Exception {
        // The stub serves 32 KiB of zero bytes at `videos/step3.mp4`, so the app's requests for
        // step three reach this folder.
        new File(served.getRoot(), "videos").mkdirs();
        Files.write(new File(served.getRoot(), "videos/step3.mp4").toPath(), new byte[32 * 1024]);
        server = StubServer.start(Uri.parse(step3).getPort(), served.getRoot().toPath());
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port for the next test's server, which binds the same one.
        server.stop();
    }

    /**
     * Polls for up to 3000 rounds of idling the main looper and sleeping 5 ms, about 15 s in all.
     * On timeout it returns silently, so each caller asserts the condition again to make the test
     * fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    private static ExoPlayer playerOf(VideoPlayerActivity activity) throws Exception {
        // The `player` field is declared in the direct superclass of the activity's class, so it
        // is looked up there and not on the class itself.
        Field player = activity.getClass().getSuperclass().getDeclaredField("player");
        player.setAccessible(true);
        return (ExoPlayer) player.get(activity);
    }

    private VideoPlayerActivity play(Intent intent) throws Exception {
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(step3, intent.getDataString());
        // `setup` runs create, start and resume; idling afterwards lets posted work run before the
        // player's item and play state are checked.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse(step3), playerOf(player).getCurrentMediaItem().localConfiguration.uri);
        assertTrue(playerOf(player).getPlayWhenReady());
        return player;
    }

    @Test
    public void tileThreeAndTheOldGridPlayStepThree() throws Exception {
        MaktabVideosActivity tiles = Robolectric.buildActivity(MaktabVideosActivity.class).setup().get();
        tiles.findViewById(R.id.video3).performClick();
        play(shadowOf(tiles).getNextStartedActivity());

        MaktabVideosActivityOld grid = Robolectric.buildActivity(MaktabVideosActivityOld.class).setup().get();
        RecyclerView steps = grid.findViewById(R.id.maktab_videos_title_recycler_view);
        // The old grid lists ten steps; the child at index 2 is the third step's row.
        assertEquals(10, steps.getAdapter().getItemCount());
        steps.getChildAt(2).performClick();
        play(shadowOf(grid).getNextStartedActivity());
    }

    private Menu openRowMenu(VideoPlayerActivity player) {
        // A single video's list is hidden; its row is laid out as it would show.
        RecyclerView rows = player.findViewById(R.id.videos_recycler_view);
        // Without a measure and a layout pass, with fixed 480 by 800 bounds, the list creates no
        // child views and `getChildAt(0)` would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).findViewById(R.id.vertical_dots).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private void choose(Menu menu, int itemId) {
        // The item's click listener is called directly, and the looper is then idled so work the
        // choice posts has run before the caller checks results.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(itemId));
        ShadowLooper.idleMainLooper();
    }

    /** The host's network is up and validated, which ExoPlayer's downloads ask for. */
    private static ConnectivityManager validatedNetwork() {
        // Returns the connectivity manager so a test can later take the network away.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        return connectivity;
    }

    @Test
    public void theRowMenuDownloadsTheVideoThenDeletesIt() throws Exception {
        ConnectivityManager connectivity = validatedNetwork();
        MaktabVideosActivity tiles = Robolectric.buildActivity(MaktabVideosActivity.class).setup().get();
        tiles.findViewById(R.id.video3).performClick();
        VideoPlayerActivity player = play(shadowOf(tiles).getNextStartedActivity());
        Uri video = Uri.parse(step3);

        Menu menu = openRowMenu(player);
        assertTrue(menu.findItem(R.id.media_download).isVisible());
        choose(menu, R.id.media_download);
        // The download finishes on another thread, so the test polls the dialog helper's
        // downloaded state before asserting it.
        waitFor(() -> MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertTrue(MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));

        menu = openRowMenu(player);
        assertTrue(menu.findItem(R.id.media_delete).isVisible());
        choose(menu, R.id.media_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertFalse(MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertEquals("Media deleted Successfully", ShadowToast.getTextOfLatestToast());

        // With no active network info the app treats the device as offline, so choosing download
        // shows the connection toast instead of downloading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        choose(openRowMenu(player), R.id.media_download);
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    /** Whether a file of the player's download cache holds these bytes. */
    private static boolean cacheHolds(Context context, byte[] bytes) {
        // Scans the `downloads` folder under the files directory for files ending in `.exo`. A
        // missing folder makes `walk` throw, and that counts as false, so polling simply continues
        // until the cache exists.
        try (Stream<Path> files = Files.walk(new File(context.getFilesDir(), "downloads").toPath())) {
            return files.filter(file -> file.toString().endsWith(".exo")).anyMatch(file -> {
                try {
                    // Whole files are compared, so a cache file holding only part of the bytes
                    // does not match.
                    return Arrays.equals(bytes, Files.readAllBytes(file));
                } catch (IOException e) {
                    return false;
                }
            });
        } catch (IOException | UncheckedIOException e) {
            return false;
        }
    }

    @Test
    public void aNewerServedVideoIsDownloadedAgainFromTheLastModifiedDialog() throws Exception {
        validatedNetwork();
        File video = new File(served.getRoot(), "videos/step3.mp4");
        // The served file's modification time is set an hour back, so the rewrite below gives it a
        // clearly later time than the copy that was downloaded.
        video.setLastModified(System.currentTimeMillis() - 3_600_000);
        MaktabVideosActivity tiles = Robolectric.buildActivity(MaktabVideosActivity.class).setup().get();
        tiles.findViewById(R.id.video3).performClick();
        VideoPlayerActivity player = play(shadowOf(tiles).getNextStartedActivity());
        // The download icon shows a dialog; its positive button starts the download.
        player.findViewById(R.id.media_download_icon).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cacheHolds(player, new byte[32 * 1024]));
        assertTrue(cacheHolds(player, new byte[32 * 1024]));

        byte[] changed = new byte[32 * 1024];
        // Filling with 7 makes the new content differ from the zeros already cached.
        Arrays.fill(changed, (byte) 7);
        Files.write(video.toPath(), changed);
        // The current dialog is kept so the wait below can notice when a new one appears.
        Dialog offered = ShadowDialog.getLatestDialog();
        // Opening the video again should raise the newer-version dialog; accepting it downloads
        // the changed bytes into the cache.
        tiles.findViewById(R.id.video3).performClick();
        play(shadowOf(tiles).getNextStartedActivity());
        waitFor(() -> ShadowDialog.getLatestDialog() != offered);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cacheHolds(player, changed));
        assertTrue(cacheHolds(player, changed));
    }

    /** The player with these videos in its list, playing the first. */
    private static ActivityController<VideoPlayerActivity> playList(VideoItem... items) {
        // A plain activity serves only as the caller for building the launch request.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = VideoLaunchRequest.forActivity(caller).setItems(new ArrayList<>(Arrays.asList(items))).setIndex(0)
                .setTitle(CommonApp.getDownloadFolder().getPath()).buildIntent(caller);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private static Object field(VideoPlayerActivity player, String name) throws Exception {
        // Unlike `playerOf`, these fields are declared on `VideoPlayerActivity` itself.
        Field field = VideoPlayerActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(player);
    }

    @Test
    public void nestedVideosGetOneNodeEachAndTheEndCheckStopsWithThePlayer() throws Exception {
        // The tree has three levels, Lesson over Part over Clip, all pointing at step three.
        VideoItem child = new VideoItem("Part", "", "", "", step3, "", "", 0, 0);
        child.getChildren().add(new VideoItem("Clip", "", "", "", step3, "", "", 0, 0));
        VideoItem lesson = new VideoItem("Lesson", "", "", "", step3, "", "", 0, 60_000);
        lesson.getChildren().add(child);
        ActivityController<VideoPlayerActivity> player = playList(lesson);
        List<?> nodes = (List<?>) field(player.get(), "nodeList");
        // The set drops duplicates, so the test expects two distinct node objects for this tree.
        assertEquals(2, new HashSet<>(nodes).size());
        player.pause().resume();
        // The list still has two entries after pause and resume, so resuming must not add nodes
        // again.
        assertEquals(2, nodes.size());

        Handler handler = (Handler) field(player.get(), "handler");
        Runnable endCheck = (Runnable) field(player.get(), "endCheckTask");
        // While the player runs, its end check is queued on the handler; after pause and stop the
        // queue must no longer hold it.
        assertTrue(handler.hasCallbacks(endCheck));
        player.pause().stop();
        assertFalse(handler.hasCallbacks(endCheck));
    }

    /** A video whose "Read" link opens the PDF transcript at this address, with a video under it. */
    private VideoItem withTranscript(String url) {
        VideoItem lesson = new VideoItem("Lesson", "", "", "PDF", url, "", "", 0, 0);
        lesson.getChildren().add(new VideoItem("Part", "", "", "", step3, "", "", 0, 0));
        return lesson;
    }

    private static void tapRead(VideoPlayerActivity player) {
        RecyclerView rows = player.findViewById(R.id.videos_recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // The row at index 1, the second list entry, holds the transcript's Read link in these
        // tests.
        rows.getChildAt(1).findViewById(R.id.read_book_link).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTranscriptLinkWithEscapesDownloadsThenOpensAtItsPage() throws Exception {
        // The downloader has to be started on the download folder before a tap can download the
        // transcript.
        OkDownloadHost.start(CommonApp.getDownloadFolder());
        // The served name contains a space, while the link uses `%20` and a query string. The
        // local file is named after the sanitized full link, query included.
        Files.write(new File(served.getRoot(), "videos/step 3.pdf").toPath(), new byte[]{1, 2, 3});
        String url = ProgressDialogHelper.getServerUrl() + "videos/step%203.pdf?v=1";
        VideoPlayerActivity player = playList(new VideoItem("Step 3", "", "", "", step3, "", "", 0, 0), withTranscript(url)).get();
        tapRead(player);
        waitFor(() -> "Transcript downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        File transcript = new File(CommonApp.getDownloadFolder(), CommonApp.sanitizeFileName(url));
        assertEquals(3, transcript.length());

        // The transcript is now on disk, so a second tap opens the viewer instead, at page 1 with
        // spacing 0.
        tapRead(player);
        PdfViewerOptions options = shadowOf(player).getNextStartedActivity().getParcelableExtra("PDFViewer");
        assertEquals(transcript.getPath(), options.getFilePath());
        assertEquals(1, options.getPage());
        assertEquals(0, options.getSpacing());
    }

    @Test
    public void aTranscriptStillDownloadingIsNotOpened() throws Exception {
        OkDownloadHost.start(CommonApp.getDownloadFolder());
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, which is read back to build the link.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers the downloader's one-byte probe whole; of the file it sends half, then waits.
        slow.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            boolean probe = "bytes=0-0".equals(range);
            // The probe gets a 206 reply with one byte out of a total of 200. Any other request is
            // told it will get 200 bytes but receives 100 and then blocks on the latch for up to
            // 30 s.
            exchange.getResponseHeaders().set("Content-Range", probe ? "bytes 0-0/200" : "bytes 0-199/200");
            exchange.sendResponseHeaders(range != null ? 206 : 200, probe ? 1 : 200);
            exchange.getResponseBody().write(new byte[probe ? 1 : 100]);
            exchange.getResponseBody().flush();
            try {
                if (!probe) {
                    release.await(30, TimeUnit.SECONDS);
                    exchange.getResponseBody().write(new byte[100]);
                }
            } catch (InterruptedException | IOException ignored) {
            }
            exchange.close();
        });
        // A cached pool gives every exchange its own thread, so a blocked file request does not
        // hold up later ones.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        try {
            String url = "http://127.0.0.1:" + slow.getAddress().getPort() + "/transcript.pdf";
            VideoPlayerActivity player = playList(new VideoItem("Step 3", "", "", "", step3, "", "", 0, 0), withTranscript(url)).get();
            tapRead(player);
            File transcript = new File(CommonApp.getDownloadFolder(), CommonApp.sanitizeFileName(url));
            // The file appears once the partial download has begun, and the transfer is then still
            // blocked.
            waitFor(transcript::exists);
            assertTrue(transcript.exists());
            tapRead(player);
            // A second tap while the transcript is still downloading must start no activity.
            assertNull(shadowOf(player).getNextStartedActivity());
        } finally {
            // Releasing the latch lets the blocked handler finish, and `stop(0)` shuts down
            // without waiting.
            release.countDown();
            slow.stop(0);
        }
    }
}
