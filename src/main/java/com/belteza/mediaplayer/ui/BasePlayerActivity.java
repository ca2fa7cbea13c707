/*
 * Plays the URI in the launching intent with ExoPlayer for as long as the screen is started.
 * onStart builds the player or reuses it, then loads the URI; onStop releases the player and
 * clears the field. Each start therefore begins a new player from the beginning of the item, and
 * no position is kept. Subclasses steer playback by overriding onPlayerStateChanged, whose return
 * value is written back as play-when-ready on every state change. They learn when the controller
 * shows or hides through setControlsVisibility.
 */
package com.belteza.mediaplayer.ui;

import android.net.Uri;
import android.os.Bundle;

import com.belteza.mediaplayer.util.MediaHelperProvider;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.hl.deeniyat.deeniyatmaktab.R;

import app.locale.activity.LocaleAwareActivity;

/**
 * The ExoPlayer screen: plays the intent's URI (from the download cache when the video is
 * downloaded) while the screen is started, and hands the playback state and the controls'
 * visibility to its subclass.
 */
public class BasePlayerActivity extends LocaleAwareActivity {
    protected ExoPlayer player;
    private StyledPlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.player_view);
        // The cast picks which listener type the method reference becomes, so the view's
        // visibility callbacks land in setControlsVisibility.
        playerView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) this::setControlsVisibility);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The player is null here after any earlier stop, so restorePlaybackState builds a new one
        // and loads the intent's URI again.
        restorePlaybackState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing and nulling the player here is what makes the next onStart build a new one.
        releasePlayer();
    }

    /** Builds the player if there is none and loads the intent's URI into it. */
    public void restorePlaybackState() {
        if (player == null) {
            // Passing false gives extension renderers turned on but not preferred over the
            // platform ones, per MediaHelperProvider.buildRenderersFactory.
            player = new ExoPlayer.Builder(this, MediaHelperProvider.getInstance(this).buildRenderersFactory(false))
                    .setMediaSourceFactory(new PlayerMediaSourceFactory(this))
                    .build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // The subclass's answer replaces play-when-ready; the default hook returns the
                    // current value, so nothing changes. A subclass that returns false on
                    // STATE_ENDED would leave the player paused.
                    player.setPlayWhenReady(BasePlayerActivity.this.onPlayerStateChanged(player.getPlayWhenReady(), playbackState));
                }
            });
            playerView.setPlayer(player);
        }
        // setMediaItem replaces whatever was loaded, so a repeated call starts the intent's URI
        // over.
        player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Called on each playback state; returns whether playback goes on. */
    public boolean onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        return playWhenReady;
    }

    /** Called when the player's controls show or hide. */
    public void setControlsVisibility(int visibility) {
    }

    /**
     * Chooses the source by the type ExoPlayer infers from the URI: an .mpd path gives DASH, .ism
     * gives SmoothStreaming, .m3u8 gives HLS, and anything else is read progressively. All of them
     * go through the factory that reads downloaded videos from the download cache.
     */
    MediaSource buildMediaSource(Uri uri) {
        DataSource.Factory dataSourceFactory = MediaHelperProvider.getInstance(this).buildDataSourceFactory();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        switch (Util.inferContentType(uri)) {
            case C.CONTENT_TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            case C.CONTENT_TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            default:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
    }
}
