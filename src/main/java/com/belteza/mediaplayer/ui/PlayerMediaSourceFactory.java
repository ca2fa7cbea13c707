package com.belteza.mediaplayer.ui;

import android.net.Uri;

import b.d.a.a.j.D;
import b.d.a.a.j.a.f_2;

/**
 * Builds media sources through the owning activity.
 */
class PlayerMediaSourceFactory implements f_2.d_2 {

  final BasePlayerActivity owner;

  PlayerMediaSourceFactory(BasePlayerActivity owner) {
    this.owner = owner;
  }

  @Override
  public int[] a() {
    // The four type codes this factory reports supporting.
    return new int[]{0, 1, 2, 3};
  }

  @Override
  public D createMediaSource(Uri uri) {
    return owner.buildMediaSource(uri);
  }
}
