/*
 * Click handler for a book's button that either downloads the book or opens it. If the file is
 * missing or okdownload does not report the task COMPLETED, it builds a PendingIntent that reopens
 * OtherBooksDescriptionActivity on the same level and book, ensures a notification channel exists,
 * and enqueues the task with a ProgressDialogHelper listener wrapping BookDownloadListener.
 * Otherwise it passes the file path to the activity's reader. Task, file and texts are fixed at
 * construction, so one instance serves one book.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.download.ProgressDialogHelper;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;

class DownloadBookClickListener implements View.OnClickListener {

    final OtherBooksDescriptionActivity activity;
    final DownloadTask task;
    final File file;
    final String title;
    final String subtitle;
    final String extra;
    final ImageView imageView;

    DownloadBookClickListener(OtherBooksDescriptionActivity activity, DownloadTask task, File file, String title, String subtitle, String extra, ImageView imageView){
        this.activity=activity;
        this.task=task;
        this.file=file;
        this.title=title;
        this.subtitle=subtitle;
        this.extra=extra;
        this.imageView=imageView;
    }

    @Override
    public void onClick(View v) {
        StatusUtil.Status status = StatusUtil.getStatus(task);

        // Both checks matter: a leftover partial file exists without a COMPLETED status, and a
        // COMPLETED status can outlive a deleted file; either case downloads again.
        if(!file.exists() || !status.equals(StatusUtil.Status.COMPLETED)){
            Intent notificationIntent = new Intent(activity, OtherBooksDescriptionActivity.class);
            notificationIntent.putExtra("LEVEL_TYPE", activity.levelType);
            notificationIntent.putExtra("BOOK_POSITION", activity.bookPosition);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // The task id is the request code, so each book gets its own PendingIntent; with one
            // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of the others.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, task.getId(),
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager manager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and re-creating an existing channel id does not add
            // a second one, so this runs on every click.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "Book_download";
                String channelName = "Syllabus Books";
                NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(chan);
            }

            DownloadListener listener = ProgressDialogHelper.createDownloadListener(activity, "Downloading Book", true, new BookDownloadListener(this, pendingIntent, manager));

            // A running task is cancelled by id first, so the fresh enqueue with the new listener
            // drives the download.
            if(status.equals(StatusUtil.Status.RUNNING)){
                OkDownload.with().downloadDispatcher().cancel(task.getId());
            }
            task.enqueue(listener);
        }else{
            activity.openBookReader(title, subtitle, file.getPath());
        }
    }
}
