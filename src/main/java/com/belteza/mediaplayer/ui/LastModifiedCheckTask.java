/*
 * Checks in the background whether the current video's file changed on the server since the last
 * check, and if so offers a fresh download of a copy already saved on the device. One HTTP GET
 * supplies the Last-Modified header, which is compared against a timestamp kept in the given
 * preferences under a key built from the sanitized video URL, and the new timestamp is then stored
 * for the next run.
 */
package com.belteza.mediaplayer.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import app.download.ProgressDialogHelper;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.util.MediaDialogHelper;
import com.belteza.mediaplayer.util.MediaHelperProvider;

import com.google.android.exoplayer2.RenderersFactory;

import okhttp3.Request;
import okhttp3.Response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class LastModifiedCheckTask extends AsyncTask<Object, Object, Object> {

    final VideoPlayerActivity activity;
    final SharedPreferences preferences;

    LastModifiedCheckTask(VideoPlayerActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        Response response = null;
        try {
            Request.Builder builder = new Request.Builder();
            // prevent loading from cache by providing random url
            builder.url(activity.currentVideo.getUrl() + "?random=" + Calendar.getInstance().getTimeInMillis());
            builder.get();
            Request request = builder.build();
            response = ProgressDialogHelper.getHttpClient().newCall(request).execute();
            // HTTP dates are always written in English
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            Date date = format.parse(response.header("Last-Modified"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            final long lastModified = calendar.getTimeInMillis();
            // Reads the timestamp stored by the previous check. The 0 default means that on a
            // first check any real date counts as newer.
            long lastKnown = preferences.getLong(CommonApp.sanitizeFileName(activity.currentVideo.getUrl()) + "-Last-Modified", 0L);
            // For example, a server date of 1000 against a stored 900 passes, while an equal 1000
            // does not.
            if (lastModified > lastKnown) {
                RenderersFactory renderersFactory = MediaHelperProvider.getInstance(activity).buildRenderersFactory(true);
                MediaDialogHelper dialogHelper = MediaHelperProvider.getInstance(activity).getDialogHelper();
                // Only a copy that is already downloaded is offered for download again.
                if (dialogHelper.isDownloaded(Uri.parse(activity.currentVideo.getUrl())))
                    dialogHelper.showDownloadDialog(activity.getSupportFragmentManager(), activity.currentVideo.getTitle(), Uri.parse(activity.currentVideo.getUrl()), "", renderersFactory);
            }
            // Saved whether or not the date was newer. Any earlier exception, such as a missing or
            // unparsable header, skips this write.
            preferences.edit().putLong(CommonApp.sanitizeFileName(activity.currentVideo.getUrl()) + "-Last-Modified", lastModified).commit();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed whether or not a step above failed.
            if (response != null) {
                response.body().close();
            }
        }
        return null;
    }
}
