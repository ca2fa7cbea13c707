/*
 * Exercises the download listener and the multipart request of ProgressDialogHelper under
 * Robolectric, against a stub server that serves and stores files in a temporary folder. Before
 * each test, okdownload is reset through OkDownloadHost and the server is started on the port of
 * the helper's server URL, so that URLs built from that URL reach it. It is stopped after the
 * test. okdownload works on its own threads, but its callbacks run on the main looper only when
 * the test idles it, so waitFor pumps the looper until the callback has recorded an event.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.liulishuo.okdownload.DownloadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.model.FileEntry;
import app.model.StringResult;
import okhttp3.MediaType;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private StubServer server;
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity and an
     * empty events list.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Filled in callback order by the DownloadCallback below. Tests compare the whole list, so an
     * extra or duplicate callback fails them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // This has to run before any task is enqueued: it drops the previous okdownload instance,
        // creates its provider and registers free space for the files directory that downloads
        // write to.
        OkDownloadHost.start(activity.getFilesDir());
        // The port comes from the helper's own server URL, so the downloads and posts that the
        // helper builds land on this server. It serves and stores under the temporary folder.
        server = StubServer.start(Uri.parse(ProgressDialogHelper.getServerUrl()).getPort(), served.getRoot().toPath());
    }

    @After
    public void stopServer() {
        // Stopping the server frees the fixed port for the next test's server.
        server.stop();
    }

    /**
     * Records only the outcome of each download. Progress is left to the dialog, which the tests
     * read directly.
     */
    private final DownloadCallback callback = new DownloadCallback() {
        public void onCompleted(int id) { events.add("completed"); }
        public void onError(int id) { events.add("error"); }
        public void onCanceled(int id) { events.add("canceled"); }
        public void progress(DownloadTask task, long currentOffset, long totalLength) { }
    };

    /**
     * Every download is saved as book.pdf in the activity's files directory. The listener is the
     * helper's own, so its dialog and toasts are the ones the tests check.
     */
    private DownloadTask enqueue(String path) {
        DownloadTask task = new DownloadTask.Builder(ProgressDialogHelper.getServerUrl() + path, activity.getFilesDir())
                .setFilename("book.pdf").build();
        task.enqueue(ProgressDialogHelper.createDownloadListener(activity, "Downloading Book", true, callback));
        return task;
    }

    /**
     * Allows up to 6000 rounds of idling and a 5 ms sleep, about 30 seconds. On timeout it returns
     * quietly and the assertions that follow report the failure. The last idle runs callbacks that
     * were posted after the condition came true, such as dismissing the dialog.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The fixed seed 7 gives the same bytes on each run. mkdirs is needed for nested paths such as
     * books/book.pdf. The bytes are returned so the downloaded file can be compared with them.
     */
    private byte[] serve(String path, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(7).nextBytes(bytes);
        File file = new File(served.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    @Test
    public void downloadShowsProgressWritesTheFileAndReportsCompletion() throws Exception {
        // 768 × 1024 = 786432 bytes, which is 768/1024 = 0.75 MB. That is the " of 00.75 MB" total
        // checked below.
        byte[] bytes = serve("books/book.pdf", 768 * 1024);
        enqueue("books/book.pdf");
        waitFor(() -> !events.isEmpty());

        assertEquals(List.of("completed"), events);
        assertArrayEquals(bytes, Files.readAllBytes(new File(activity.getFilesDir(), "book.pdf").toPath()));
        // The latest dialog is the progress popup that the listener opened. Its heading shows the
        // title passed in enqueue.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Downloading Book", ((TextView) dialog.findViewById(R.id.download_progress_popup_heading)).getText().toString());
        assertEquals(100, ((ArcProgress) dialog.findViewById(R.id.arc_progress)).getProgress());
        // okdownload hands its callbacks to the main thread, which a test runs only when it idles, so
        // the bytes counted can run ahead of the file; the total is the file's.
        assertTrue(((TextView) dialog.findViewById(R.id.arc_progress_description)).getText().toString().endsWith(" of 00.75 MB"));
        // After completion the dialog has been dismissed, and only a toast remains.
        assertFalse(dialog.isShowing());
        assertEquals("Downloaded Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses its own socket rather than the stub server, so the response can be slowed down.
     */
    @Test
    public void cancelInTheDialogReportsCancel() throws Exception {
        // A server that sends a large file slowly, so that the download is still running when the
        // dialog's Cancel is pressed.
        try (ServerSocket slow = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            // The headers promise 10485760 bytes, but the thread sends at most 1000 blocks of 1 KB
            // with 10 ms pauses, about 10 seconds. The download therefore cannot finish before
            // Cancel is pressed. A failed write after the client disconnects ends the thread
            // through the catch.
            Thread trickle = new Thread(() -> {
                try (Socket socket = slow.accept(); OutputStream out = socket.getOutputStream()) {
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 10485760\r\nContent-Type: application/pdf\r\n\r\n".getBytes());
                    for (int i = 0; i < 1000; i++) {
                        out.write(new byte[1024]);
                        out.flush();
                        Thread.sleep(10);
                    }
                } catch (Exception closed) {
                    // the client hung up
                }
            });
            trickle.start();
            DownloadTask task = new DownloadTask.Builder("http://127.0.0.1:" + slow.getLocalPort() + "/book.pdf", activity.getFilesDir())
                    .setFilename("book.pdf").build();
            task.enqueue(ProgressDialogHelper.createDownloadListener(activity, "Downloading Book", true, callback));
            // The dialog has to exist before its negative button can be pressed.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(() -> !events.isEmpty());
            // Cancelling reports only onCanceled, not onError.
            assertEquals(List.of("canceled"), events);
        }
    }

    @Test
    public void aFileMissingOnTheServerReportsAnError() throws Exception {
        // No file exists at this path under the served root, so the download ends in onError and
        // the helper's error toast.
        enqueue("books/missing.pdf");
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("error"), events);
        assertEquals("Error occured while downloading, please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multipartPostReachesTheServerWithItsFieldsAndFile() throws Exception {
        // The photo is created inside the served root only for convenience. It is sent as a file
        // part, not served.
        File photo = served.newFile("photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FileEntry entry = new FileEntry("Photo", photo.getPath(), "file", MediaType.parse("image/png"));

        // requestWithRetry runs synchronously on the test thread, so the result is ready when it
        // returns.
        StringResult<String> result = (StringResult<String>) ProgressDialogHelper.requestWithRetry(
                ProgressDialogHelper.getServerUrl() + "forms/submit", Map.of("Patient Name", "Ali"), List.of(entry), StringResult.class);

        assertTrue(result.isFinished());
        // Two parts: the one form field and the one file.
        assertEquals("Received 2 parts", result.getValue());
        // Going by these assertions, the stub server stores the first post to forms/submit under
        // subfolder 1. A field is stored as "<name>.txt". A file is stored as its third
        // constructor argument, a hyphen and its first argument, which gives file-Photo.
        File stored = new File(served.getRoot(), "forms/submit/1");
        assertEquals("Ali", Files.readString(new File(stored, "Patient Name.txt").toPath()));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(stored, "file-Photo").toPath()));
    }
}
