package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belteza.mediaplayer.ui.VideoPlayerActivity;
import com.belteza.mediaplayer.util.MediaHelperProvider;
import com.google.android.exoplayer2.ExoPlayer;
import com.hl.deeniyat.deeniyatmaktab.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import app.download.ProgressDialogHelper;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MaktabVideosTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private StubServer server;
    private final String step3 = ProgressDialogHelper.getServerUrl() + "videos/step3.mp4";

    @Before
    public void startServer() throws Exception {
        new File(served.getRoot(), "videos").mkdirs();
        Files.write(new File(served.getRoot(), "videos/step3.mp4").toPath(), new byte[32 * 1024]);
        server = StubServer.start(Uri.parse(step3).getPort(), served.getRoot().toPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    private static ExoPlayer playerOf(VideoPlayerActivity activity) throws Exception {
        Field player = activity.getClass().getSuperclass().getDeclaredField("player");
        player.setAccessible(true);
        return (ExoPlayer) player.get(activity);
    }

    private VideoPlayerActivity play(Intent intent) throws Exception {
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(step3, intent.getDataString());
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
        assertEquals(10, steps.getAdapter().getItemCount());
        steps.getChildAt(2).performClick();
        play(shadowOf(grid).getNextStartedActivity());
    }

    private Menu openRowMenu(VideoPlayerActivity player) {
        // A single video's list is hidden; its row is laid out as it would show.
        RecyclerView rows = player.findViewById(R.id.videos_recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).findViewById(R.id.vertical_dots).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private void choose(Menu menu, int itemId) {
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(itemId));
        ShadowLooper.idleMainLooper();
    }

    /** The host's network is up and validated, which ExoPlayer's downloads ask for. */
    private static ConnectivityManager validatedNetwork() {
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
        waitFor(() -> MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertTrue(MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));

        menu = openRowMenu(player);
        assertTrue(menu.findItem(R.id.media_delete).isVisible());
        choose(menu, R.id.media_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertFalse(MediaHelperProvider.getInstance(player).getDialogHelper().isDownloaded(video));
        assertEquals("Media deleted Successfully", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        choose(openRowMenu(player), R.id.media_download);
        assertEquals("Please check your internet connection and try again", ShadowToast.getTextOfLatestToast());
    }

    /** Whether a file of the player's download cache holds these bytes. */
    private static boolean cacheHolds(Context context, byte[] bytes) {
        try (Stream<Path> files = Files.walk(new File(context.getFilesDir(), "downloads").toPath())) {
            return files.filter(file -> file.toString().endsWith(".exo")).anyMatch(file -> {
                try {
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
        video.setLastModified(System.currentTimeMillis() - 3_600_000);
        MaktabVideosActivity tiles = Robolectric.buildActivity(MaktabVideosActivity.class).setup().get();
        tiles.findViewById(R.id.video3).performClick();
        VideoPlayerActivity player = play(shadowOf(tiles).getNextStartedActivity());
        player.findViewById(R.id.media_download_icon).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cacheHolds(player, new byte[32 * 1024]));
        assertTrue(cacheHolds(player, new byte[32 * 1024]));

        byte[] changed = new byte[32 * 1024];
        Arrays.fill(changed, (byte) 7);
        Files.write(video.toPath(), changed);
        Dialog offered = ShadowDialog.getLatestDialog();
        tiles.findViewById(R.id.video3).performClick();
        play(shadowOf(tiles).getNextStartedActivity());
        waitFor(() -> ShadowDialog.getLatestDialog() != offered);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cacheHolds(player, changed));
        assertTrue(cacheHolds(player, changed));
    }
}
