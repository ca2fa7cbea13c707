/*
 * Runs a video screen on top of BasePlayerActivity. It reads a VideoLaunchRequest from the intent
 * and picks the current video from the request's items or their children. In portrait it also
 * builds an expandable list of those items and a collapsible description. An accelerometer
 * listener, registered in onResume and removed in onPause, hands orientation back to the sensor
 * when the tilt changes. Switching videos releases the player, reloads settings and restores
 * playback, which seeks to the item's start and polls every 500 ms until its end position when one
 * is set.
 */
package com.belteza.mediaplayer.ui;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ProgressDialogHelper;
import app.binding.DrawableIds;
import app.binding.ViewIds;
import app.video.transcript.ExpandableVideoItem;
import app.video.transcript.VideoItemBinder;
import app.core.video.model.VideoItem;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.util.MediaDialogHelper;
import com.belteza.mediaplayer.util.MediaHelperProvider;
import com.belteza.mediaplayer.util.VideoLaunchRequest;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerActivity extends BasePlayerActivity implements SensorEventListener {

  private static DecimalFormat timeFormat = new DecimalFormat("00.00");
  /**
   * Video whose URL, start and end positions drive playback; setCurrentVideo replaces it.
   */
  protected VideoItem currentVideo;
  private VideoLaunchRequest launchRequest;
  private Handler handler = new Handler();
  private SensorManager sensorManager;
  private CircularProgressBar progressBar;
  /**
   * Scratch field that pauseOtherItems reuses while scanning nodeList; addNodes uses a local of
   * the same name instead.
   */
  private ExpandableGroup currentNode;
  private GroupAdapter adapter;
  /**
   * Every expandable group built by the last addNodes pass, with nested groups added before their
   * parent; used to collapse the other groups.
   */
  private List<ExpandableGroup> nodeList = new ArrayList<>();
  /**
   * Whether the description is open; updateDescriptionView resets it to false each time it runs.
   */
  boolean descriptionExpanded = false;
  /**
   * Last tilt band seen by onSensorChanged: -1 before any reading, 1 for the band nearest zero, 0
   * for the middle band.
   */
  int orientationState = -1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every later step reads this request, so the activity depends on the VIDEO_MANAGER extra
    // being present.
    launchRequest = getIntent().getParcelableExtra("VIDEO_MANAGER");
    progressBar = findViewById(ViewIds.circular_progressbar);

    int index = launchRequest.getIndex();
    int subIndex = launchRequest.getSubIndex();
    // A sub index above -1 selects a child of the indexed item. Example: index 2 with subIndex 0
    // plays the first child of the third item, and subIndex -1 plays the third item itself.
    currentVideo =
        subIndex > -1
            ? launchRequest.getItems().get(index).getChildren().get(subIndex)
            : launchRequest.getItems().get(index);

    updateDescriptionView();

    if (launchRequest.getAutoPlay())
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    if (launchRequest.getHasCustomTitle()) {
      // The download icon and its dialog are set up only for requests with a custom title.
      MediaDialogHelper dialogHelper = MediaHelperProvider.getInstance(this).getDialogHelper();
      ImageView mediaDownloadIcon = findViewById(ViewIds.media_download_icon);
      mediaDownloadIcon.setVisibility(View.VISIBLE);
      // empty listener
      dialogHelper.addListener(() -> {
      });

      mediaDownloadIcon.setOnClickListener(v -> {
        // The renderers factory is built on every click, before the connection check, and goes to
        // the download dialog with the current video's title and URL.
        RenderersFactory renderersFactory = MediaHelperProvider.getInstance(this).buildRenderersFactory(true);
        if (ProgressDialogHelper.isNetworkConnected())
          dialogHelper.showDownloadDialog(this.getSupportFragmentManager(), currentVideo.getTitle(),
              Uri.parse(currentVideo.getUrl()), "", renderersFactory);
        else
          Toast.makeText(this, "Please check your internet connection and try again",
              Toast.LENGTH_SHORT).show();
      });
    }

    if (launchRequest.getLive())
      CommonApp.setSecureFlag(this);

    // Settings load last, after currentVideo and the description view are ready.
    loadSettings();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the registration in onResume, which is where sensorManager is first assigned.
    sensorManager.unregisterListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The bottom bar layout and the list are rebuilt on every resume, as well as on configuration
    // changes.
    updateFullscreenLayout();
    setupVideoList();
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // The rate is given in microseconds, so 1,500,000 asks for a reading about every 1.5 seconds;
    // the system may deliver readings faster.
    sensorManager.registerListener(this, accelerometer, 1500000);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Both helpers act only in portrait, so in landscape only the bottom bar is rebuilt.
    updateDescriptionView();
    updateFullscreenLayout();
    setupVideoList();
  }

  @Override
  public void onBackPressed() {
    // In landscape, Back first returns to portrait; a second Back in portrait leaves the screen.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    else
      super.onBackPressed();
  }

  private void loadSettings() {
    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
    // LastModifiedCheckTask is started with the default shared preferences every time settings
    // load, including after each video switch.
    new LastModifiedCheckTask(this, settings).execute(null, null, null);
  }

  private void setupVideoList() {
    // The list exists only in portrait; in landscape the adapter and nodeList keep their earlier
    // contents.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      RecyclerView recyclerView = findViewById(ViewIds.videos_recycler_view);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setSmoothScrollbarEnabled(true);
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.setNestedScrollingEnabled(false);

      // A fresh adapter each time, so repeated calls from resume or rotation never append
      // duplicate rows.
      adapter = new GroupAdapter();
      recyclerView.setAdapter(adapter);

      // nodeList is cleared first, so it holds only the nodes of the tree just built.
      nodeList.clear();
      addNodes(null, launchRequest.getItems());

      // With a single item the list section is hidden, and updateFullscreenLayout lets the player
      // fill the screen.
      if (launchRequest.getItems().size() == 1)
        findViewById(ViewIds.video_list).setVisibility(View.GONE);
    }
  }

  private void updateFullscreenLayout() {
    RelativeLayout bottomBar = findViewById(ViewIds.bottomBar);
    AppCompatImageView fullscreenIcon = bottomBar.findViewById(ViewIds.fullscreen_icon);

    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();

    int videoCount = launchRequest.getItems().size();
    View.OnClickListener clickListener;

    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // landscape: bottom margin and exit-fullscreen icon
      layoutParams.setMargins(0, 0, 0, CommonApp.dpToPx(20.0F));
      fullscreenIcon.setImageResource(DrawableIds.exo_controls_fullscreen_exit);
      // Leaving fullscreen requests portrait; onConfigurationChanged then rebuilds this layout
      // with the enter icon.
      clickListener = v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    } else {
      // portrait: no margin and enter-fullscreen icon
      layoutParams.setMargins(0, 0, 0, 0);
      fullscreenIcon.setImageResource(DrawableIds.exo_controls_fullscreen_enter);
      clickListener = v -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }
    fullscreenIcon.setOnClickListener(clickListener);

    // If only one video available
    if (videoCount == 1) {
      // Let the video player section fill the screen
      findViewById(ViewIds.video_player_section).setLayoutParams(
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      findViewById(ViewIds.root).setLayoutParams(
          new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      layoutParams.setMargins(0, 0, 0, CommonApp.dpToPx(20.0F));
    }

    // apply the bottom bar margins
    bottomBar.setLayoutParams(layoutParams);
  }

  /**
   * Builds the list recursively. Items with children become ExpandableGroups that hold their
   * children, and leaf items become VideoItemBinder rows. Entries with a null parent go straight
   * into the adapter.
   */
  private void addNodes(final ExpandableGroup parent, ArrayList<VideoItem> mainNodes) {
    for (VideoItem videoItem : mainNodes) {
      if (videoItem.getChildren().size() > 0) {
        ExpandableVideoItem expandableVideoItem = new ExpandableVideoItem(this, videoItem, launchRequest);
        // A local node, so the recursion below cannot replace it before it joins nodeList.
        ExpandableGroup currentNode = new ExpandableGroup(expandableVideoItem);
        if (parent != null) {
          parent.add((Group) currentNode);
        } else {
          adapter.add(currentNode);
        }
        addNodes(currentNode, videoItem.getChildren());
        // Added after the recursion, so nested groups enter nodeList before their parent.
        nodeList.add(currentNode);
      } else {
        VideoItemBinder videoItemView = new VideoItemBinder(this, videoItem, launchRequest);
        if (parent != null) {
          parent.add(videoItemView);
        } else {
          adapter.add(videoItemView);
        }
      }
    }
  }

  /**
   * Switches playback to the given video if it differs from the current one.
   *
   * @param newItem The new video to be loaded into the player.
   */
  public void setCurrentVideo(VideoItem newItem) {
    // A video counts as new when its URL, start position or end position differs. Two clips of one
    // URL with different starts still reload, but picking the same entry again does nothing.
    if (!currentVideo.getUrl().equals(newItem.getUrl()) || currentVideo.getPosition() != newItem.getPosition() || currentVideo.getEndPosition() != newItem.getEndPosition()) {
      // Releasing first also cancels end-position polling for the old video.
      releasePlayer();
      currentVideo = newItem;
      // The intent data takes the new URL before settings and playback state are reloaded.
      getIntent().setData(Uri.parse(currentVideo.getUrl()));
      loadSettings();
      updateDescriptionView();
      restorePlaybackState();
    }
  }

  /**
   * Collapses at most one expanded group other than treeNode. It stops at the first one found in
   * nodeList order, after refreshing the expand icon on that group's header item (getGroup(0)).
   */
  public void pauseOtherItems(ExpandableGroup treeNode) {
    for (int i = 0; i < nodeList.size(); i++) {
      currentNode = nodeList.get(i);
      if (!currentNode.equals(treeNode)) {
        if (currentNode.isExpanded()) {
          ((ExpandableVideoItem) currentNode.getGroup(0)).refreshExpandIcon();
          currentNode.onToggleExpanded();
          break;
        }
      }
    }
  }

  @Override
  public boolean onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    boolean shouldPlay = true;
    // When playback ends, fullscreen launches close the activity and report false.
    if (playbackState == Player.STATE_ENDED) {
      // Launches that are not fullscreen leave the views unchanged when playback ends and still
      // return true.
      if (launchRequest.getFullscreen()) {
        finish();
        shouldPlay = false;
      }
    } else if (playbackState == Player.STATE_BUFFERING) {
      // Buffering shows the spinner and hides the controls bar; every other state except ended
      // does the reverse.
      progressBar.setVisibility(View.VISIBLE);
      findViewById(ViewIds.controls_bar).setVisibility(View.GONE);
    } else {
      progressBar.setVisibility(View.GONE);
      findViewById(ViewIds.controls_bar).setVisibility(View.VISIBLE);
    }
    return shouldPlay;
  }

  @Override
  public void restorePlaybackState() {
    super.restorePlaybackState();
    // set player position to starting position
    long startPos = currentVideo.getPosition();
    if (startPos != 0)
      player.seekTo(startPos);

    // watch for the end position
    if (currentVideo.getEndPosition() != 0)
      finishWhenPlaybackEnds();
  }

  /**
   * Polls every 500 ms until the player reaches the end position, then stops it and closes
   * in fullscreen mode; an end position of 0 stops polling.
   */
  private void finishWhenPlaybackEnds() {
    long endPos = currentVideo.getEndPosition();
    if (endPos != 0) {
      // A null player counts as position 0. Example: an end of 90,000 ms with the player at 91,200
      // ms stops playback, while a player at 60,000 ms schedules another check in 500 ms.
      if (endPos <= (player != null ? player.getCurrentPosition() : 0)) {
        player.stop();
        if (launchRequest.getFullscreen())
          finish();
      }
      else
        handler.postDelayed(endCheckTask, 500);
    }
  }

  /**
   * A single shared Runnable, so releasePlayer can remove exactly the pending check with
   * removeCallbacks.
   */
  private final Runnable endCheckTask = this::finishWhenPlaybackEnds;

  @Override
  public void releasePlayer() {
    // Polling stops with the player; restorePlaybackState starts it again.
    handler.removeCallbacks(endCheckTask);
    super.releasePlayer();
  }

  @Override
  public void setControlsVisibility(int visibility) {
    super.setControlsVisibility(visibility);
    // also apply to the controls bar
    findViewById(ViewIds.controls_bar).setVisibility(visibility);
  }

  protected void updateDescriptionView() {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      TextView videoTitle = findViewById(ViewIds.video_title);
      TextView videoDescription = findViewById(ViewIds.video_description);
      ImageView videoDescriptionToggler = findViewById(ViewIds.video_decription_toggler);
      // A height of 1 starts the description collapsed, which matches descriptionExpanded being
      // reset to false on the next line.
      videoDescription.getLayoutParams().height = 1;
      descriptionExpanded = false;
      // descriptionExpanded was just set to false, so this always shows the expand arrow.
      videoDescriptionToggler.setImageResource(descriptionExpanded ? DrawableIds.arrow_collapse : DrawableIds.arrow_expand);
      videoDescriptionToggler.setOnClickListener(view -> {
        // Chooses the animated drawable from the state before it flips, then starts it; the cast
        // requires both drawables to be Animatable.
        videoDescriptionToggler.setImageResource(descriptionExpanded ? DrawableIds.video_expand_animated : DrawableIds.video_collapse_animated);
        Animatable anim = (Animatable) videoDescriptionToggler.getDrawable();
        anim.start();
        if (descriptionExpanded) {
          CommonApp.collapse(videoDescription);
          descriptionExpanded = false;
        } else {
          CommonApp.expand(videoDescription);
          descriptionExpanded = true;
        }
      });
      videoTitle.setText(currentVideo.getTitle());
      // A null or empty description hides the toggler.
      if(!TextUtils.isEmpty(currentVideo.getDescription())) {
        videoDescriptionToggler.setVisibility(View.VISIBLE);
        videoDescription.setText(currentVideo.getDescription());
      } else {
        videoDescriptionToggler.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // values[1] is the acceleration along the device's y axis
    if ((event.values[1] < 3.5) && (event.values[1] > -3.5)) {
      // The band check makes the request fire only when a band is entered, not on every reading.
      if (orientationState != 1)
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      orientationState = 1;
    } else if ((event.values[1] < 8.3) && (event.values[1] > -8.3)) {
      if (orientationState != 0)
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      orientationState = 0;
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }
}
