/*
 * Starts an ACTION_VIEW intent whose data is the parsed URI string, so the system picks a handler
 * by its scheme. Callers chain create, setUri, then launch.
 */
package com.belteza.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ViewIntentLauncher {
    private Activity activity;
    private String uri;

    public static ViewIntentLauncher create(Activity activity) {
        ViewIntentLauncher viewIntentLauncher = new ViewIntentLauncher();
        viewIntentLauncher.activity = activity;
        return viewIntentLauncher;
    }

    /**
     * Sets the uri to launch
     *
     * @param uri uri to set data
     * @return This Instance
     */
    public ViewIntentLauncher setUri(String uri) {
        this.uri = uri;
        return this;
    }


    /**
     * setUri must be called first. If no handler matches, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public void launch() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        activity.startActivity(intent);
    }
}
