package com.belteza.common.util;

import android.app.Activity;

/**
 * Opens this app's store page, where it can be rated.
 */
public class RateUsLauncher {
    private Activity activity;

    /**
     * The activity must not be null, because launch() reads its package name.
     */
    public static RateUsLauncher create(Activity activity) {
        RateUsLauncher launcher = new RateUsLauncher();
        launcher.activity = activity;
        return launcher;
    }

    public void launch() {
        // The package name is read when this runs, so the link always matches the installed app's
        // id.
        UrlLauncher.create(activity).setUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName()).launch();
    }
}
