/*
 * Binds a plain video row with title, description, duration and a Glide thumbnail, and a tap makes
 * the video the activity's current one. A "UNICODE" transcript opens in UnicodeViewer. A "PDF"
 * transcript opens in the PDF reader only when the local file exists and OkDownload reports the
 * task complete; otherwise the task is enqueued with a progress dialog and the user taps again
 * later. The overflow menu downloads or deletes the video through MediaDialogHelper, and its
 * renderers prefer extension renderers.
 */
package app.video.transcript;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.download.ProgressDialogHelper;
import app.pdf.options.PdfViewerOptions;
import unicode.ui.UnicodeViewer;
import app.binding.LayoutIds;
import app.binding.MenuIds;
import app.binding.StringResources;
import app.binding.ViewIds;
import app.ui.res.binding.VideoItemLocaleBindingBase;
import app.core.video.model.VideoItem;

import com.google.android.exoplayer2.RenderersFactory;
import com.xwray.groupie.databinding.BindableItem;

import com.belteza.common.util.CommonApp;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belteza.mediaplayer.ui.VideoPlayerActivity;
import com.belteza.mediaplayer.util.MediaDialogHelper;
import com.belteza.mediaplayer.util.MediaHelperProvider;
import com.belteza.mediaplayer.util.VideoLaunchRequest;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;

/**
 * Has no expand state or saved holder, so bind needs no earlier call and can be bound to any
 * holder.
 */
public class VideoItemBinder extends BindableItem<VideoItemLocaleBindingBase> {

    /**
     * Package-private so TranscriptListener can show its toast with it.
     */
    VideoPlayerActivity activity;
    private VideoItem videoItem;
    private VideoLaunchRequest launchRequest;
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("00.00");
    /**
     * Preference key for the PDF reading mode, read in openTranscriptReader.
     */
    String readingModeKey = "pref_reading_mode";
    private MediaDialogHelper dialogHelper;

    public VideoItemBinder(VideoPlayerActivity activity, VideoItem videoItem, VideoLaunchRequest launchRequest) {
        this.activity = activity;
        this.videoItem = videoItem;
        this.launchRequest = launchRequest;
        this.dialogHelper = MediaHelperProvider.getInstance(activity).getDialogHelper();
    }

    @Override
    public void bind(@NonNull VideoItemLocaleBindingBase holder, int position) {

        holder.videoTitle.setText(videoItem.getTitle());
        holder.videoDescription.setText(videoItem.getDescription());
        holder.videoDurationText.setText(videoItem.getDuration());
        Glide.with(activity).load(this.videoItem.getThumbnailUrl()).into(holder.videoThumbnail);

        holder.row.setOnClickListener(view -> {
            activity.setCurrentVideo(videoItem);
        });

        // A null or empty type hides the link; a type other than "UNICODE" or "PDF" shows it, but
        // a tap does nothing.
        String viewerType = videoItem.getViewerType();
        if (!TextUtils.isEmpty(viewerType)) {
            holder.readBookLink.setVisibility(View.VISIBLE);
            holder.readBookLink.setOnClickListener(view -> {

                if (viewerType.equals("UNICODE")) {

                    UnicodeViewer unicodeViewer = UnicodeViewer.newInstance(activity);
                    unicodeViewer.setFileCode(videoItem.getFileCode());
                    unicodeViewer.setSubtitle(videoItem.getSubtitle());
                    unicodeViewer.setToolbarPosition(UnicodeViewer.ToolbarPosition.POSITION_TOOLBAR);
                    unicodeViewer.setInitialPage(videoItem.getInitialPage());
                    unicodeViewer.show();

                } else if (viewerType.equals("PDF")) {

                    // The local path comes from the sanitized transcript URL, so each URL maps to
                    // one file in the launch request's title folder.
                    File file = new File(launchRequest.getTitle(), CommonApp.sanitizeFileName(videoItem.getUrl()));

                    // Percent-encode the URL; on failure only escape spaces
                    String urlString = null;
                    try {
                        // Keeps a valid URL's escapes and query and encodes non-ASCII characters;
                        // one with a space, such as "a b.pdf", fails and only spaces are replaced.
                        urlString = new URI(videoItem.getUrl()).toASCIIString();
                    } catch (URISyntaxException e) {
                        urlString = videoItem.getUrl().replace(" ", "%20");
                    }

                    // Uses the same folder and name as file, so the status below describes this
                    // exact path.
                    DownloadTask task = new DownloadTask.Builder(urlString, file.getParent(), file.getName())
                            .setMinIntervalMillisCallbackProcess(30)
                            .build();

                    // Read before deciding, so the same status drives both the open check and the
                    // cancel check.
                    StatusUtil.Status status = StatusUtil.getStatus(task);


                    // Both conditions are needed. A file that exists but is not marked COMPLETED,
                    // for example one left partly written, is downloaded again instead of opened.
                    if (file.exists() && status.equals(StatusUtil.Status.COMPLETED)) {
                        openTranscriptReader(file);
                        return;
                    }

                    // The progress dialog is titled "Downloading Transcript", and
                    // TranscriptListener adds a toast on completion.
                    DownloadListener listener = ProgressDialogHelper.createDownloadListener(activity, "Downloading Transcript", true, new TranscriptListener(this));

                    // A running copy of this task is cancelled first, so enqueue below starts it
                    // again.
                    if (status.equals(StatusUtil.Status.RUNNING)) {
                        OkDownload.with().downloadDispatcher().cancel(task.getId());
                    }

                    // The reader is not opened when the download ends; a later tap finds the file
                    // complete and opens it.
                    task.enqueue(listener);

                }
            });

        } else {
            holder.readBookLink.setVisibility(View.GONE);
        }

        holder.verticalDots.setOnClickListener(view -> {

            PopupMenu popup = new PopupMenu(activity, holder.verticalDots);
            popup.getMenuInflater().inflate(MenuIds.video_popup_menu, popup.getMenu());

            MenuItem downloadMenu = popup.getMenu().findItem(ViewIds.media_download);
            MenuItem deleteMenu = popup.getMenu().findItem(ViewIds.media_delete);

            // Only one entry is shown: delete for a video reported as downloaded, download
            // otherwise.
            if (dialogHelper.isDownloaded(Uri.parse(videoItem.getVideoUrl()))) {
                downloadMenu.setVisible(false);
                deleteMenu.setVisible(true);
            } else {
                downloadMenu.setVisible(true);
                deleteMenu.setVisible(false);
            }

            popup.setOnMenuItemClickListener(item -> {

                // The renderers prefer extension renderers, unlike in the expandable item.
                boolean preferExtensionRenderer = true;
                RenderersFactory renderersFactory = MediaHelperProvider.getInstance(activity).buildRenderersFactory(preferExtensionRenderer);

                int i = item.getItemId();
                if (i == ViewIds.media_download) {

                    // The download starts only when a connection is reported; otherwise a short
                    // toast asks the user to retry.
                    if (ProgressDialogHelper.isNetworkConnected()) {
                        dialogHelper.download(activity.getSupportFragmentManager(), videoItem.getTitle(), Uri.parse(videoItem.getVideoUrl()), "", renderersFactory);

                    } else{

                        Toast.makeText(activity, "Please check your internet connection and try again",Toast.LENGTH_SHORT).show();
                    }

                } else if (i == ViewIds.media_delete) {
                    // Deletion waits for "Yes", and the success toast follows the delete call
                    // without reading a result.
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(StringResources.delete_video_file)
                            .setPositiveButton("Yes", (dialog, which) -> {
                                dialogHelper.delete(activity.getSupportFragmentManager(), videoItem.getTitle(), Uri.parse(videoItem.getVideoUrl()), "", renderersFactory);
                                Toast.makeText(activity, "Media deleted Successfully", Toast.LENGTH_LONG).show();
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

                // Every click counts as handled, even for ids that match neither entry.
                return true;
            });

            popup.show();

        });

    }

    @Override
    public int getLayout() {
        // Layout for the plain row; ExpandableVideoItem uses item_expandable_video.
        return LayoutIds.item_video;
    }

    private void openTranscriptReader(File file) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // The stored reading-mode code defaults to page slide and is turned back into a mode by
        // fromCode.
        String readingMode = pref.getString(readingModeKey, PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE.getCode());

        PdfViewerOptions options = PdfViewerOptions.from(activity);
        // The item's subtitle is used as the PDF password, and its initial page as the page to
        // open.
        options.setPassword(this.videoItem.getSubtitle());
        options.setFilePath(file.getPath());
        options.setReadingMode(PdfViewerOptions.ReadingMode.fromCode(readingMode));
        options.setToolbarPosition(PdfViewerOptions.BarPosition.POSITION_TOOLBAR);
        options.setPage(this.videoItem.getInitialPage());
        // Fit-to-page is applied whatever reading mode was chosen.
        options.enableFitToPage();
        options.show();
    }

}
