package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the dialer on the number that the contact dialog's tel view shows.
 */
class ContactPhoneClickListener implements View.OnClickListener {
    final MainActivity activity;

    ContactPhoneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((TextView) v).getText())));
    }
}
