/*
 * Shows a long toast on the owning binder's activity when a transcript download completes; errors,
 * cancellations and progress show nothing here.
 */
package app.video.transcript;

import android.widget.Toast;

import app.download.DownloadCallback;

import com.liulishuo.okdownload.DownloadTask;

class TranscriptListener implements DownloadCallback {

    /**
     * The binder whose package-private activity field supplies the toast's context.
     */
    final VideoItemBinder owner;

    TranscriptListener(VideoItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int taskId) {
    }

    @Override
    public void onCanceled(int taskId) {
    }

    @Override
    public void onCompleted(int taskId) {
        Toast.makeText(owner.activity, "Transcript downloaded successfully", Toast.LENGTH_LONG).show();
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long total) {

    }
}
