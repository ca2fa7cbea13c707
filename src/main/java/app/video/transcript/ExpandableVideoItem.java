/*
 * Binds one expandable video row: title, description, duration and a Glide thumbnail, a tap that
 * makes the video the activity's current one, a read link for transcripts, an overflow menu and an
 * expand toggle. A "UNICODE" transcript opens in UnicodeViewer. A "PDF" transcript is downloaded
 * with OkDownload into the launch request's title folder, and it opens in the PDF reader only when
 * the file exists and the downloader reports it complete. The overflow menu shows download or
 * delete for the video, depending on whether MediaDialogHelper reports it downloaded. The expand
 * state comes from the ExpandableGroup through setExpandableGroup, and the last bound holder is
 * kept for refreshExpandIcon, so both depend on earlier calls.
 */
package app.video.transcript;

import android.content.SharedPreferences;
import android.graphics.drawable.Animatable;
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
import app.binding.DrawableIds;
import app.binding.LayoutIds;
import app.binding.MenuIds;
import app.binding.StringResources;
import app.binding.ViewIds;
import app.ui.res.binding.VideoItemBindingBase;
import app.core.video.model.VideoItem;

import com.google.android.exoplayer2.RenderersFactory;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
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
 * Binds one video row that can expand and collapse; the expand state arrives through the ExpandableGroup
 * setter and must be set before binding, since binding reads it at once.
 */
public class ExpandableVideoItem extends BindableItem<VideoItemBindingBase> implements ExpandableItem {

    /**
     * Package-private so ExpandableTranscriptListener can use it as the context for its toast.
     */
    VideoPlayerActivity activity;
    private VideoItem videoItem;
    private VideoLaunchRequest launchRequest;
    private static final DecimalFormat twoDecimalFormat = new DecimalFormat("00.00");
    private static DecimalFormat twoDigitFormat = new DecimalFormat("00");
    /**
     * Null until setExpandableGroup runs; bind, refreshExpandIcon and animateExpandIcon all call
     * isExpanded on it.
     */
    private ExpandableGroup expandState;
    /**
     * Preference key that openTranscriptReader reads to pick the PDF reading mode.
     */
    String readingModeKey = "pref_reading_mode";
    private MediaDialogHelper dialogHelper;
    /**
     * The holder from the latest bind; refreshExpandIcon uses it, so it needs bind to have run at
     * least once.
     */
    private VideoItemBindingBase currentHolder;

    public ExpandableVideoItem(VideoPlayerActivity activity, VideoItem videoItem, VideoLaunchRequest launchRequest) {
        this.activity = activity;
        this.videoItem = videoItem;
        this.launchRequest = launchRequest;
        // The dialog helper is fetched once here and reused for every menu check, download and
        // delete.
        this.dialogHelper = MediaHelperProvider.getInstance(activity).getDialogHelper();
    }

    @Override
    public void bind(@NonNull VideoItemBindingBase holder, int position) {
        // Saved so refreshExpandIcon can restart the icon animation outside bind.
        currentHolder = holder;

        // Set the correct initial icon
        holder.expandCollapseToggleIcon.setImageResource(expandState.isExpanded() ? DrawableIds.arrow_collapse : DrawableIds.arrow_expand);
        holder.videoTitle.setText(videoItem.getTitle());
        holder.videoDescription.setText(videoItem.getDescription());
        holder.videoDurationText.setText(videoItem.getDuration());
        Glide.with(activity).load(this.videoItem.getThumbnailUrl()).into(holder.videoThumbnail);

        holder.row.setOnClickListener(view -> {
            activity.setCurrentVideo(videoItem);
        });

        // A null or empty viewer type hides the link. Any other value shows it, but a tap does
        // something only for "UNICODE" or "PDF".
        String viewerType = videoItem.getViewerType();
        if (!TextUtils.isEmpty(viewerType)) {
            holder.readBookLink.setVisibility(View.VISIBLE);
            holder.readBookLink.setOnClickListener(view -> {

                if (viewerType.equals("UNICODE")) {

                    // The Unicode viewer gets the item's file code, its subtitle and its initial
                    // page, and needs no download.
                    UnicodeViewer unicodeViewer = UnicodeViewer.newInstance(activity);
                    unicodeViewer.setFileCode(videoItem.getFileCode());
                    unicodeViewer.setSubtitle(videoItem.getSubtitle());
                    unicodeViewer.setToolbarPosition(UnicodeViewer.ToolbarPosition.POSITION_TOOLBAR);
                    unicodeViewer.setInitialPage(videoItem.getInitialPage());
                    unicodeViewer.show();

                } else if (viewerType.equals("PDF")) {

                    // The local file name comes from the sanitized transcript URL inside the
                    // launch request's title folder, so the same URL always maps to the same file.
                    File file = new File(launchRequest.getTitle(), CommonApp.sanitizeFileName(videoItem.getUrl()));

                    // Percent-encode the URL; on failure only escape spaces
                    String urlString = null;
                    try {
                        // A valid URL keeps its escapes and query as they are, and toASCIIString
                        // encodes non-ASCII characters; one with a space, such as "a b.pdf", fails
                        // and becomes "a%20b.pdf".
                        urlString = new URI(videoItem.getUrl()).toASCIIString();
                    } catch (URISyntaxException e) {
                        urlString = videoItem.getUrl().replace(" ", "%20");
                    }

                    // An existing file opens straight away only once the downloader reports it
                    // complete, so a file still being written is not opened.
                    if (!file.exists() || !StatusUtil.isCompleted(urlString, file.getParent(), file.getName())) {
                        // Built the same way as file, so it names the same path that the status
                        // check above used.
                        File destinationFile = new File(launchRequest.getTitle(), CommonApp.sanitizeFileName(videoItem.getUrl()));

                        // The task is keyed by the encoded URL plus the folder and file name, so
                        // it matches the check above. Progress callbacks arrive at most every 30
                        // ms.
                        DownloadTask task = new DownloadTask.Builder(urlString, destinationFile.getParent(), destinationFile.getName())
                                .setMinIntervalMillisCallbackProcess(30)
                                .build();

                        StatusUtil.Status status = StatusUtil.getStatus(task);

                        // Inside this branch the file is missing or not yet complete, so a
                        // download always starts.
                        if (!file.exists() || !status.equals(StatusUtil.Status.COMPLETED)) {

                            // The listener shows a progress dialog titled "Downloading
                            // Transcript", and completion reaches ExpandableTranscriptListener,
                            // which only shows a toast.
                            DownloadListener listener = ProgressDialogHelper.createDownloadListener(activity, "Downloading Transcript", true, new ExpandableTranscriptListener(this));

                            // If a download for the same task is already running, it is cancelled
                            // before the task is enqueued again.
                            if (status.equals(StatusUtil.Status.RUNNING)) {
                                OkDownload.with().downloadDispatcher().cancel(task.getId());
                            }

                            task.enqueue(listener);
                            // Returns before opening the reader; the file is opened only on a
                            // later tap once it is complete.
                            return;
                        }
                    }
                    // Reached only when the file exists and the downloader reports it complete for
                    // the same URL and path.
                    openTranscriptReader(file);

                }
            });

        } else {
            // GONE also removes the link's space from the row, so a recycled row does not keep a
            // stale link.
            holder.readBookLink.setVisibility(View.GONE);
        }

        holder.verticalDots.setOnClickListener(view -> {

            // The popup is anchored to the dots view and is rebuilt on every tap, so the download
            // state is checked fresh each time.
            PopupMenu popup = new PopupMenu(activity, holder.verticalDots);
            popup.getMenuInflater().inflate(MenuIds.video_popup_menu, popup.getMenu());

            MenuItem downloadMenu = popup.getMenu().findItem(ViewIds.media_download);
            MenuItem deleteMenu = popup.getMenu().findItem(ViewIds.media_delete);

            // Exactly one of the two entries is visible. A video reported as downloaded offers
            // only delete, and any other video offers only download.
            if (dialogHelper.isDownloaded(Uri.parse(videoItem.getVideoUrl()))) {
                downloadMenu.setVisible(false);
                deleteMenu.setVisible(true);
            } else {
                downloadMenu.setVisible(true);
                deleteMenu.setVisible(false);
            }

            popup.setOnMenuItemClickListener(item -> {

                boolean preferExtensionRenderer = false;
                // The renderers here do not prefer extension renderers; the plain binder's do.
                RenderersFactory renderersFactory = MediaHelperProvider.getInstance(activity).buildRenderersFactory(preferExtensionRenderer);

                int i = item.getItemId();
                if (i == ViewIds.media_download) {
                    // Without a connection the download is not attempted, and a short toast asks
                    // the user to retry.
                    if (ProgressDialogHelper.isNetworkConnected()) {
                        dialogHelper.download(activity.getSupportFragmentManager(), videoItem.getTitle(), Uri.parse(videoItem.getVideoUrl()), "", renderersFactory);

                    } else {

                        Toast.makeText(activity, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                    }

                } else if (i == ViewIds.media_delete) {
                    // Deletion runs only after the user confirms with "Yes". The success toast is
                    // shown right after the delete call returns.
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(StringResources.delete_video_file)
                            .setPositiveButton("Yes", (dialog, which) -> {
                                dialogHelper.delete(activity.getSupportFragmentManager(), videoItem.getTitle(), Uri.parse(videoItem.getVideoUrl()), "", renderersFactory);
                                Toast.makeText(activity, "Media deleted Successfully", Toast.LENGTH_LONG).show();
                            })
                            .setNegativeButton("No", null)
                            .show();
                }

                // Returning true marks every menu click as handled, including ids that match
                // neither entry.
                return true;
            });

            popup.show();

        });

        holder.expandCollapseToggleIcon.setOnClickListener(view -> {
            // The animation is chosen from the state before the toggle, so it must run before
            // expandState.onToggleExpanded() flips it.
            animateExpandIcon(holder);
            // After the flip, the activity is given this group so it can pause the other rows.
            expandState.onToggleExpanded();
            activity.pauseOtherItems(expandState);
        });

    }

    /**
     * Stores the owning group; it must be called before bind, since bind reads isExpanded at once.
     */
    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup expandState) {
        this.expandState = expandState;
    }

    @Override
    public int getLayout() {
        // The expandable layout; VideoItemBinder uses item_video instead.
        return LayoutIds.item_expandable_video;
    }

    /**
     * Picks the drawable from the current state: expanded gives video_expand_animated and
     * collapsed gives video_collapse_animated. The cast requires that drawable to implement
     * Animatable, and currentHolder must already be set by bind.
     */
    public void refreshExpandIcon() {
        currentHolder.expandCollapseToggleIcon.setImageResource(expandState.isExpanded() ? DrawableIds.video_expand_animated : DrawableIds.video_collapse_animated);
        Animatable animatable = (Animatable) currentHolder.expandCollapseToggleIcon.getDrawable();
        animatable.start();

    }

    // Method to handle the icon animation
    private void animateExpandIcon(VideoItemBindingBase holder) {
        // Same choice as refreshExpandIcon, but on the given holder. Called before the toggle, it
        // reads the state from before the flip.
        holder.expandCollapseToggleIcon.setImageResource(expandState.isExpanded() ? DrawableIds.video_expand_animated : DrawableIds.video_collapse_animated);
        Animatable animatable = (Animatable) holder.expandCollapseToggleIcon.getDrawable();
        animatable.start();

    }

    private void openTranscriptReader(File file) {
        // The saved reading-mode code falls back to the page-slide code, and ReadingMode.fromCode
        // turns it back into a mode.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String readingMode = pref.getString(readingModeKey, PdfViewerOptions.ReadingMode.READING_MODE_PAGE_SLIDE.getCode());

        PdfViewerOptions options = PdfViewerOptions.from(activity);
        // The item's subtitle is passed as the PDF password, and the initial page as the page to open.
        options.setPassword(this.videoItem.getSubtitle());
        // The reader opens the local downloaded file, not the remote URL.
        options.setFilePath(file.getPath());
        options.setReadingMode(PdfViewerOptions.ReadingMode.fromCode(readingMode));
        options.setToolbarPosition(PdfViewerOptions.BarPosition.POSITION_TOOLBAR);
        options.setPage(this.videoItem.getInitialPage());
        // Fit-to-page is always turned on, whatever reading mode was picked.
        options.enableFitToPage();
        options.show();
    }

}
