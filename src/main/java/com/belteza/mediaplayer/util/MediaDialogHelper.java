/*
 * Keeps video downloads in the given DownloadManager, keyed by the URI's string form. isDownloaded
 * looks the key up in the download index. download prepares a DownloadHelper for the URI and, once
 * it is ready, queues its request. delete removes the key. showDownloadDialog puts download behind
 * a confirm dialog, and each listener passed to addListener is told of every added, changed or
 * removed download.
 */
package com.belteza.mediaplayer.util;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;

/**
 * Downloads videos into the player's download cache and removes them, by URI, and offers a
 * download in a dialog.
 */
public class MediaDialogHelper {

    /** Hears of every change to the downloads. */
    public interface Listener {
        void onDownloadsChanged();
    }

    private final Context context;
    private final DownloadManager downloadManager;
    private final DataSource.Factory dataSourceFactory;

    /**
     * Built by MediaHelperProvider, which passes its DownloadManager and a data source factory
     * that reads through the download cache.
     */
    MediaDialogHelper(Context context, DownloadManager downloadManager, DataSource.Factory dataSourceFactory) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.dataSourceFactory = dataSourceFactory;
    }

    public boolean isDownloaded(Uri uri) {
        try {
            // The request that getDownloadRequest builds uses the URI string as its ID, so the
            // same key finds the download here.
            Download download = downloadManager.getDownloadIndex().getDownload(uri.toString());
            // Only a finished download counts; a queued, running or failed one, and an index that
            // can't be read, all give false.
            return download != null && download.state == Download.STATE_COMPLETED;
        } catch (IOException e) {
            return false;
        }
    }

    public void addListener(Listener listener) {
        // Every call registers one more wrapper, so the same listener added twice is called twice
        // per change.
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(@NonNull DownloadManager manager, @NonNull Download download, Exception finalException) {
                // The final exception is not passed on, so a failed download reaches the listener
                // as a plain change.
                listener.onDownloadsChanged();
            }

            @Override
            public void onDownloadRemoved(@NonNull DownloadManager manager, @NonNull Download download) {
                listener.onDownloadsChanged();
            }
        });
    }

    public void download(FragmentManager fragmentManager, String name, Uri uri, String extension, RenderersFactory renderersFactory) {
        // The helper needs the renderers and data sources to learn the media's tracks before it
        // can build a request; the callback fires once that is done.
        DownloadHelper helper = DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri), renderersFactory, dataSourceFactory);
        helper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(@NonNull DownloadHelper prepared) {
                // A video downloaded before is removed first, or its cached bytes would be kept.
                downloadManager.removeDownload(uri.toString());
                // The name's UTF-8 bytes travel as the request's data, so the name can be read
                // back from the stored Download.
                downloadManager.addDownload(prepared.getDownloadRequest(Util.getUtf8Bytes(name)));
                // The helper is released on both paths once its result has been used.
                prepared.release();
            }

            @Override
            public void onPrepareError(@NonNull DownloadHelper failed, @NonNull IOException e) {
                Toast.makeText(context, "The video can't be downloaded", Toast.LENGTH_LONG).show();
                failed.release();
            }
        });
    }

    public void delete(FragmentManager fragmentManager, String name, Uri uri, String extension, RenderersFactory renderersFactory) {
        downloadManager.removeDownload(uri.toString());
    }

    /** Asks whether to download the video, and downloads it on yes. */
    public void showDownloadDialog(FragmentManager fragmentManager, String name, Uri uri, String extension, RenderersFactory renderersFactory) {
        DownloadDialog dialog = new DownloadDialog();
        dialog.name = name;
        dialog.onDownload = () -> download(fragmentManager, name, uri, extension, renderersFactory);
        // The dialog is added under the "download_dialog" tag.
        dialog.show(fragmentManager, "download_dialog");
    }

    /**
     * Asks about one video: name is the title, and onDownload runs when the positive button is
     * pressed.
     */
    public static class DownloadDialog extends DialogFragment {
        String name;
        Runnable onDownload;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(name)
                    .setMessage("Download this video to watch it offline?")
                    .setPositiveButton("Download", (dialog, which) -> onDownload.run())
                    .setNegativeButton("Cancel", null)
                    .create();
        }
    }
}
