/*
 * Receives the outcome of a book audio download that UnicodeViewerActivity enqueues through its
 * progress dialog listener. When the download completes it shows a short toast, using the stored
 * activity as the toast's context.
 */
package com.belteza.unicodeviewer.ui.activities;

import android.widget.Toast;

import app.download.DownloadCallback;

import com.liulishuo.okdownload.DownloadTask;

class DownloadAudioListener implements DownloadCallback {

    final UnicodeViewerActivity activity;

    DownloadAudioListener(UnicodeViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(int id) {
        Toast.makeText(activity,"Book audio downloaded successfully",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int id) {

    }

    @Override
    public void onCanceled(int id) {

    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {

    }
}
