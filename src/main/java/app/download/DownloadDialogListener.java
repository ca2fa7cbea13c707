/*
 * Listens to one OkDownload task, shows its progress as an arc and as megabyte text in a modal
 * dialog, and forwards progress and end events to a DownloadCallback. When showDialog is set, the
 * dialog is built on the first taskStart or progress call and is dismissed in taskEnd. infoReady
 * stores the total length, which later progress calls use for both the text and the percentage.
 * End causes become toasts and onCompleted, onCanceled or onError calls, while busy causes only
 * show a toast.
 */
package app.download;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

import java.util.List;
import java.util.Map;

final class DownloadDialogListener extends DownloadListener4 {

    /**
     * Stays null until showBackgroundDialog first builds it, and that null check keeps each
     * listener to a single dialog.
     */
    AlertDialog dialog;
    final TextView descriptionView;
    final ArcProgress progressView;
    final boolean showDialog;
    final View view;
    final Context context;
    /**
     * Set from the breakpoint info in infoReady and read by every progress call.
     */
    long totalLength;
    final DownloadCallback callback;

    DownloadDialogListener(boolean showDialog, Context context, View view,  TextView descriptionView, ArcProgress progressView,
                           DownloadCallback callback) {
        this.showDialog = showDialog;
        this.context = context;
        this.view = view;
        this.descriptionView = descriptionView;
        this.progressView = progressView;
        this.callback = callback;
    }

    private void showBackgroundDialog(DownloadTask task){
        if(showDialog && dialog == null){
            // The dialog cannot be dismissed by back or outside taps, so the user must pick one of
            // the two buttons. Both buttons also close it through AlertDialog's default behaviour.
            dialog = new MaterialAlertDialogBuilder(context)
                    .setView(view)
                    .setPositiveButton("Download in Background", (dialog, which) -> {
                        Toast.makeText(context, "Downloading in background", Toast.LENGTH_LONG).show();
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        // Cancels the download, which then ends through taskEnd.
                        task.cancel();
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        Log.d("ok downlader", "taskStart");
        showBackgroundDialog(task);
    }

    @Override
    public void infoReady(DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4Assist.Listener4Model model){
        // Kept for progress, which is only given the current offset.
        totalLength = info.getTotalLength();
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset) {
        Log.d("ok downlader", "progress");
        if(showDialog){
            // Bytes are divided by 1024² and formatted as "00.00". For example, 5,242,880 of
            // 10,485,760 bytes gives "Downloaded\n05.00 of 10.00 MB".
            descriptionView.setText("Downloaded\n"+ProgressDialogHelper.decimalFormat.format(currentOffset/(1024.0 * 1024.0))+" of "+ProgressDialogHelper.decimalFormat.format(totalLength/(1024.0 * 1024.0))+" MB");
            // With the same numbers, 5,242,880 × 100 / 10,485,760 = 50.0, and intValue truncates
            // any fraction.
            Double percent = new Double(currentOffset) * 100 / new Double(totalLength);
            progressView.setProgress(percent.intValue());
            // Shows the dialog if taskStart did not; once the dialog exists this call does
            // nothing.
            showBackgroundDialog(task);
        }
        // Forwarded whether or not a dialog is shown.
        callback.progress(task, currentOffset, totalLength);
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info) {

    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull Listener4Assist.Listener4Model model) {
        Log.d("ok downlader", "taskEnd");
        if(showDialog){
            // The dialog may be null if it was never built, or already closed by one of its
            // buttons.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
        // Maps the end cause to user feedback and to at most one callback method.
        switch (cause) {
            case COMPLETED:
                Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                callback.onCompleted(task.getId());

                break;
            case CANCELED:
                callback.onCanceled(task.getId());
                break;
            case ERROR:
            case PRE_ALLOCATE_FAILED:
                Toast.makeText(context, "Error occured while downloading, please try again later", Toast.LENGTH_SHORT).show();
                callback.onError(task.getId());
                break;
            // Busy causes reach no callback method, so the caller gets neither completion nor
            // error.
            case SAME_TASK_BUSY:
            case FILE_BUSY:
                Toast.makeText(context, "The file download is already in progress", Toast.LENGTH_SHORT).show();
                break;
            // Any other cause is only logged.
            default:
                Log.d("DownloadListener3", "Don't support " + cause);
                break;
        }
        if(realCause != null){
            realCause.printStackTrace();
        }
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }
}
