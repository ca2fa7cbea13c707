/*
 * Handles incoming push messages: for a book-update action it deletes the downloaded copy of the
 * named book and posts a notification that reopens that book's description screen.
 * onMessageReceived reads the data payload, looks the book up through the OtherBooksRepository
 * singleton (its record, category and position), and rebuilds the local file path from the server
 * URL plus the book's link. Only when that file exists is it deleted and
 * showBookUpdateNotification called. The notification carries the category and position so the
 * description activity can find the same book again. Token refreshes go straight to the
 * superclass.
 */
package com.hl.deeniyat.deeniyatmaktab.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belteza.common.util.CommonApp;
import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.ui.activities.OtherBooksDescriptionActivity;
import com.hl.deeniyat.deeniyatmaktab.util.BookDrawables;
import com.hl.deeniyat.deeniyatmaktab.util.BookType;
import com.hl.deeniyat.deeniyatmaktab.util.OtherBooksRepository;

import java.io.File;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class DeeniyatMaktabFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without a data map are ignored; only the data keys drive what happens.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            String action = data.get("ACTION");
            String bookCode = data.get("BOOK_CODE");
            String notificationMessage = data.get("NOTIFICATION_MESSAGE");
            // A missing or empty message text falls back to a fixed default.
            if (TextUtils.isEmpty(notificationMessage)) {
                notificationMessage = "New book update is available";
            }
            // Only action "1" is handled; other values, and a missing action, do nothing.
            switch (action != null ? action : "") {
                case "1":
                    // Drop the cached copy of the book and tell the user it was updated
                    if (!TextUtils.isEmpty(bookCode)) {
                        JSONObject book = OtherBooksRepository.getInstance().findBook(bookCode);
                        // Category and index are resolved here so the notification tap can reopen
                        // this exact entry.
                        String levelType = OtherBooksRepository.getInstance().findCategoryOf(bookCode);
                        int bookPosition = OtherBooksRepository.getInstance().indexOfBook(levelType, bookCode);
                        // The file name comes from the full download URL, so it must match the
                        // name used when the book was saved; if it differs, the exists check fails
                        // and nothing is deleted or shown.
                        String url = getApplicationContext().getString(R.string.server_url) + book.optString("link");
                        File file = new File(CommonApp.getFilesDirectory(), CommonApp.sanitizeFileName(url));
                        // The user is notified only when a cached copy was actually removed; a
                        // book that was never downloaded produces no notification.
                        if (file.exists()) {
                            file.delete();
                            showBookUpdateNotification(bookCode, notificationMessage, levelType, bookPosition);
                        }
                    }
                    break;
            }
        }
    }

    public void showBookUpdateNotification(String bookCode, String notificationMessage, String levelType, int bookPosition) {
        // Ids fall in 0..9998, so two updates can draw the same id, and the newer notification
        // then replaces the older one.
        int id = new Random().nextInt(9999);

        Intent intent = new Intent(this, OtherBooksDescriptionActivity.class);
        intent.putExtra("LEVEL_TYPE", levelType);
        intent.putExtra("BOOK_POSITION", bookPosition);
        // SINGLE_TOP with CLEAR_TOP reuses an instance of the description activity already in the
        // task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every update notification share one
        // PendingIntent, whose extras are replaced by the latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews customLayout = new RemoteViews(getApplicationContext().getPackageName(), R.layout.book_download_notification_layout);

        // Cover image and localized title are both looked up from the book code.
        final int drawableResId = BookDrawables.getCoverResId(bookCode);
        customLayout.setImageViewResource(R.id.book_thumbnail, drawableResId);
        customLayout.setTextViewText(R.id.book_title, getString(BookType.fromCode(bookCode).getTitleRes()));
        customLayout.setTextViewText(R.id.book_view_message, notificationMessage);

        // The channel id "Book_updated" must match the channel registered below on Android O and
        // later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "Book_updated").setSmallIcon(R.drawable.ic_file_download_black_24dp).setContentTitle("Noorbright Book updated").setContentText("click here to view the updated book").setContentIntent(pendingIntent).setAutoCancel(true).setVibrate(new long[]{250, 1000, 400, 1000}).setContent(customLayout).setLights(Color.GREEN, 3000, 3000);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        final Notification notification = builder.build();
        // The same custom layout is used for the expanded view.
        notification.bigContentView = customLayout;

        // Notification channels exist only from API 26. Registering the same id on each call
        // leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Book_updated", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notification);
    }

    @Override
    public void onNewToken(String value) {
        super.onNewToken(value);
    }
}
