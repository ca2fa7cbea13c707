/*
 * Implements the player's MediaSource.Factory by delegating to the owning activity. Each media
 * item becomes a source by passing its URI to BasePlayerActivity.buildMediaSource, and it reports
 * DASH, SmoothStreaming, HLS and other content types.
 */
package com.belteza.mediaplayer.ui;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

class PlayerMediaSourceFactory implements MediaSource.Factory {

  /**
   * Activity that builds every source this factory returns.
   */
  final BasePlayerActivity owner;

  PlayerMediaSourceFactory(BasePlayerActivity owner) {
    this.owner = owner;
  }

  @Override
  public int[] getSupportedTypes() {
    // The four content types this factory reports supporting.
    return new int[]{C.CONTENT_TYPE_DASH, C.CONTENT_TYPE_SS, C.CONTENT_TYPE_HLS, C.CONTENT_TYPE_OTHER};
  }

  @Override
  public MediaSource createMediaSource(MediaItem mediaItem) {
    // Only the URI is forwarded; the item's other local configuration is not passed to the
    // activity.
    return owner.buildMediaSource(mediaItem.localConfiguration.uri);
  }

  @Override
  public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
    // Returns this so builder-style calls can chain; the provider is not stored.
    return this;
  }

  @Override
  public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
    // Returns this for chaining; the policy is not stored.
    return this;
  }
}
