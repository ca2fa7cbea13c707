/*
 * Releases the owning AudioPlayer's MediaPlayer when a clip plays to its end, which also ends any
 * range polling.
 */
package unicode.ui;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPlayer player;

    PlaybackCompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.release();
    }

}
