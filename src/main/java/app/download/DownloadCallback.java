/*
 * Receives download outcomes keyed by task id, plus byte progress against the total length.
 */
package app.download;

import com.liulishuo.okdownload.DownloadTask;

public interface DownloadCallback{

    void onCompleted(int id);
    void onError(int id);
    void onCanceled(int id);
    void progress(DownloadTask task, long currentOffset, long totalLength);
}
