/*
 * Robolectric tests that feed data-only remote messages straight into the messaging service and
 * check what it leaves behind. Each test builds a fresh service through `receive`, which wraps a
 * map in a `RemoteMessage` and calls `onMessageReceived` on the test thread, so the effects can be
 * asserted right after the call. The effects checked are a downloaded book file being removed, and
 * a notification posted on its channel with a custom view and a pending intent to the book's page.
 */
package com.hl.deeniyat.deeniyatmaktab.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belteza.common.util.CommonApp;
import com.google.firebase.messaging.RemoteMessage;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.ui.activities.OtherBooksDescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BookUpdateMessageTest {
    /**
     * The application context; the service writes to the same files directory that the tests read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of this manager records every posted notification, so tests can read
     * them back.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void receive(String bookCode) {
        // The shown tests treat `ACTION` "1" with a `BOOK_CODE` as a book update; a message
        // without `ACTION` changes nothing.
        receive(Map.of("ACTION", "1", "BOOK_CODE", bookCode));
    }

    private void receive(Map<String, String> data) {
        // The service is created before the call so it has a context, and the handler runs
        // synchronously.
        Robolectric.buildService(DeeniyatMaktabFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void anUpdateDeletesTheDownloadedBookAndNotifiesWithItsPage() throws Exception {
        // The path is the sanitized full server URL of the book under the files directory, which
        // is where the app keeps downloads; `createNewFile` returns true only if no such file
        // existed.
        File book = new File(CommonApp.getFilesDirectory(), CommonApp.sanitizeFileName(app.getString(R.string.server_url) + "books/surah_yaseen_ur.pdf"));
        assertTrue(book.createNewFile());

        receive("SURAH_YASEEN");

        assertFalse(book.exists());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Book_updated", notification.getChannelId());
        // Applying the `RemoteViews` inflates the custom layout into a real view, so the title
        // text can be read.
        View shown = notification.contentView.apply(app, null);
        assertEquals("Surah Yaseen", ((TextView) shown.findViewById(R.id.book_title)).getText().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OtherBooksDescriptionActivity.class.getName(), opens.getComponent().getClassName());
        // The intent must name the page that lists this book (`other_book_2`) and the book's
        // position on it (1).
        assertEquals("other_book_2", opens.getStringExtra("LEVEL_TYPE"));
        assertEquals(1, opens.getIntExtra("BOOK_POSITION", -1));
    }

    @Test
    public void anUpdateForABookWithNoFileDeletesAndPostsNothing() {
        // No file for this book was created, so the update finds nothing to delete and posts no
        // notification.
        receive("MANZIL");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aMessageWithoutAnActionIsIgnored() throws Exception {
        File book = new File(CommonApp.getFilesDirectory(), CommonApp.sanitizeFileName(app.getString(R.string.server_url) + "books/manzil_ur.pdf"));
        assertTrue(book.createNewFile());
        // The same book code without an `ACTION` key leaves the file in place and posts nothing.
        receive(Map.of("BOOK_CODE", "MANZIL"));
        assertTrue(book.exists());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
