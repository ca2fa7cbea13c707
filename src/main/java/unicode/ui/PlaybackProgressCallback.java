/*
 * Checks the AudioPlayer's position every 100 ms and releases the player once it passes
 * endPosition; after release the null player means no further message is posted, which ends the
 * loop.
 */
package unicode.ui;

import android.os.Handler;
import android.os.Message;

class PlaybackProgressCallback implements Handler.Callback {

    final AudioPlayer player;

    PlaybackProgressCallback(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (player.mediaPlayer != null) {
            if (player.mediaPlayer.getCurrentPosition() > player.endPosition) {
                player.release();
            } else {
                player.progressHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
        return true;
    }

}
