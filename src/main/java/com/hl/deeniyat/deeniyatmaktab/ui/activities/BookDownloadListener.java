/*
 * Connects one book download's callbacks to notifications and to the screen that started it. While
 * the download runs, progress posts an ongoing notification keyed by the task id with a megabyte
 * count. Completion, cancellation or error each cancel that notification. Completion also turns
 * the holder's icon green and asks the activity to post a completion notice. The
 * DownloadBookClickListener holder supplies the activity, image view, texts and target file.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.download.DownloadCallback;

import com.hl.deeniyat.deeniyatmaktab.R;
import com.hl.deeniyat.deeniyatmaktab.util.BookDrawables;
import com.hl.deeniyat.deeniyatmaktab.util.OtherBooksRepository;
import com.liulishuo.okdownload.DownloadTask;

class BookDownloadListener implements DownloadCallback {
    final DownloadBookClickListener holder;
    final PendingIntent contentIntent;
    final NotificationManager notificationManager;

    BookDownloadListener(DownloadBookClickListener holder, PendingIntent contentIntent, NotificationManager notificationManager) {
        this.holder = holder;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onCompleted(int taskId) {
        // The ongoing progress entry is removed before the completion notice is posted.
        this.notificationManager.cancel(taskId);
        this.holder.imageView.setImageResource(R.drawable.ic_file_download_green_24dp);

        OtherBooksDescriptionActivity activity = this.holder.activity;
        // The book code is re-derived from the activity's current level and position when the
        // download completes.
        String bookCode = OtherBooksRepository.getInstance().getBookCode(activity.levelType, activity.bookPosition);
        int coverResId = BookDrawables.getCoverResId(bookCode);
        activity.showDownloadNotification(activity, taskId, coverResId, activity.levelType, activity.bookPosition, this.holder.subtitle,
                this.holder.extra, this.holder.title, this.holder.file.getPath());
    }

    @Override
    public void onCanceled(int taskId) {
        // The ongoing progress notification goes, as it does on an error.
        notificationManager.cancel(taskId);
    }

    @Override
    public void onError(int taskId) {
        // The manager is fetched from the activity here instead of using the field; either way the
        // task's notification is cancelled.
        NotificationManager notificationManager = (NotificationManager) this.holder.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(taskId);
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
        // Offsets are cast to int for setProgress, which holds byte counts up to about 2 GB. The
        // text divides by 1024*1024, so 5,242,880 bytes becomes 5 before progressFormat formats
        // it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.holder.activity, "Book_download").
                setSmallIcon(R.mipmap.ic_launcher).setOngoing(true).
                setContentIntent(this.contentIntent).setProgress((int) totalLength, (int) currentOffset, false).
                setContentTitle(this.holder.extra).
                setContentText(this.holder.activity.progressFormat.format(currentOffset / (1024d * 1024)) + " MB /" + this.holder.activity.progressFormat.format(totalLength / (1024d * 1024)) + " MB");
        // Posting under the task id each time replaces the previous progress notification instead
        // of adding a new one.
        notificationManager.notify(task.getId(), builder.build());
    }
}
