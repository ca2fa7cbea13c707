package app.ui.builders;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.belteza.common.util.CommonApp;

import unicode.model.ViewItem;
import unicode.ui.AudioPlayer;

/**
 * Plays the item's audio clip on tap; attached only when the item supports audio.
 */
class ItemClickListener implements View.OnClickListener {

    final Activity activity;
    final ViewItem item;
    final ViewBuilder builder;

    ItemClickListener(ViewBuilder builder, Activity activity, ViewItem item) {
        this.builder = builder;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A new player is made on every tap, so repeated taps each start their own playback.
        AudioPlayer player = AudioPlayer.createInstance(activity);
        // The file name is the item title plus ".mp3" under unicode_audios in the files directory.
        player.setUri(Uri.parse(CommonApp.getFilesDirectory() + "/unicode_audios/" + item.getFileCode() + ".mp3"));
        // On tap, the audio start and end give the clip range.
        player.setRange(item.getAudioStartMillis(), item.getAudioEndMillis());
        player.play();
    }
}
