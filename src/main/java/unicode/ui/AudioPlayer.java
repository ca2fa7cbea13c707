/*
 * Plays one audio clip, optionally cut to a millisecond range, through a single MediaPlayer held
 * by one static instance. Callers take an instance from createInstance, chain setUri and setRange,
 * then call play. PlaybackProgressCallback polls the position to stop at endPosition, and
 * PlaybackCompletionListener stops at the natural end; both do it by calling release.
 */
package unicode.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

public class AudioPlayer {

    private static AudioPlayer instance;
    private Context context;
    MediaPlayer mediaPlayer;
    private Uri uri;
    private String rawResourceName;
    private String assetPath;
    private int startPosition;
    int endPosition;

    Handler progressHandler = new Handler(new PlaybackProgressCallback(this));

    private AudioPlayer() {

    }

    /**
     * Releases the previous instance's player before replacing it, so starting a new clip silences
     * the old one; that instance's pending poll then sees a null player and stops.
     */
    public static AudioPlayer createInstance(Context context) {
        if (instance != null) {
            instance.release();
        }
        instance = new AudioPlayer();
        instance.context = context;
        return instance;
    }

    public AudioPlayer play() {
        try {
            Uri playUri = null;
            if (!TextUtils.isEmpty(rawResourceName)) {
                playUri = Uri.parse("android.resource://"+ context.getPackageName() +"/raw/"+ rawResourceName);
                int resourceId = context.getResources()
                        .getIdentifier(rawResourceName, "raw", context.getPackageName());
                // Opening the descriptor throws if the resource is missing.
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(resourceId);
                afd.getFileDescriptor();
            } else if (!TextUtils.isEmpty(assetPath)) {
                AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
                afd.getFileDescriptor();
            } else if (uri != null) {
                playUri = uri;
            }
            // MediaPlayer.create returns null when it cannot prepare the source, so the next line
            // throws and the catch logs it; play returns this either way.
            mediaPlayer = MediaPlayer.create(context, playUri);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            mediaPlayer.seekTo(startPosition);
            mediaPlayer.start();
            // An endPosition of 0 means play to the end. Otherwise, for a range of 2000 to 5000,
            // polling stops playback within about 100 ms after position 5000.
            if (endPosition != 0) {
                progressHandler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AudioPlayer setRange(int startPosition, int endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        return this;
    }

    public AudioPlayer setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
