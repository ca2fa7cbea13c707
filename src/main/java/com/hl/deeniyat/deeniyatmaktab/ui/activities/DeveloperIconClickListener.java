/*
 * On click, opens the address held in the depeloper_web_url string resource through
 * ViewIntentLauncher; the activity supplies both the string and the context to launch from.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.view.View;

import com.belteza.common.util.ViewIntentLauncher;
import com.hl.deeniyat.deeniyatmaktab.R;

/**
 * Opens the developer's web page from the about dialog.
 */
class DeveloperIconClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeveloperIconClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewIntentLauncher.create(activity).setUri(activity.getString(R.string.depeloper_web_url)).launch();
    }
}
