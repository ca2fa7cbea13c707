/*
 * Opens a URL string with an ACTION_VIEW intent from the given activity. Callers chain create,
 * setUrl, then launch.
 */
package com.belteza.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UrlLauncher {
    private Activity activity;
    private String url;

    public static UrlLauncher create(Activity activity) {
        UrlLauncher launcher = new UrlLauncher();
        launcher.activity = activity;
        return launcher;
    }

    /**
     * Sets the url to launch
     *
     * @param url url to open
     * @return This Instance
     */
    public UrlLauncher setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * setUrl must be called first. If no installed app handles the intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void launch() {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        activity.startActivity(intent);
    }
}
