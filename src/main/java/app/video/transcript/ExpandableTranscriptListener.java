/*
 * Shows a long toast on the owning row's activity when a transcript download completes; errors,
 * cancellations and progress show nothing here.
 */
package app.video.transcript;

import android.widget.Toast;

import app.download.DownloadCallback;

import com.liulishuo.okdownload.DownloadTask;

class ExpandableTranscriptListener implements DownloadCallback {

    /**
     * The row whose activity hosts the toast; the package-private activity field of
     * ExpandableVideoItem exists so this listener can reach it.
     */
    final ExpandableVideoItem owner;

    ExpandableTranscriptListener(ExpandableVideoItem owner) {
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
