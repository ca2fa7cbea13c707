package app.ui.builders;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.belteza.common.util.CommonApp;

import unicode.model.ViewItem;
import unicode.ui.AudioPlayer;

/**
 * Plays the item's audio clip on long press; attached only when the item supports long audio.
 */
class ItemLongClickListener implements View.OnLongClickListener {

    final Activity activity;
    final ViewItem item;
    final ViewBuilder builder;

    ItemLongClickListener(ViewBuilder builder, Activity activity, ViewItem item) {
        this.builder = builder;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        AudioPlayer player = AudioPlayer.createInstance(activity);
        player.setUri(Uri.parse(CommonApp.getFilesDirectory() + "/unicode_audios/" + item.getFileCode() + ".mp3"));
        // Unlike the tap listener, the range comes from the long-audio start and end.
        player.setRange(item.getAudioLongStartMillis(), item.getAudioLongEndMillis());
        player.play();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
