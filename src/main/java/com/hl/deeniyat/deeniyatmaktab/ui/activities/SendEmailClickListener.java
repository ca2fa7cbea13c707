/*
 * Opens a chooser to compose an email to the app's contact address, with the app name and version
 * as the subject. If no app can handle it, a toast says so.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hl.deeniyat.deeniyatmaktab.R;

class SendEmailClickListener implements View.OnClickListener {
    final MainActivity activity;

    SendEmailClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uri.fromParts builds the mailto URI and encodes the address part.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", activity.getString(R.string.emailAddress), null));
        try {
            // The subject needs the package lookup; if that throws, the chooser is never started
            // and the click shows nothing.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " v" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            activity.startActivity(Intent.createChooser(emailIntent, "Send Email..."));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(activity, "There are no Email clients installed.", Toast.LENGTH_SHORT).show();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
