/*
 * Collects share parameters through chained setters, then starts sharing. With no image resources,
 * bitmaps or PDF paths, it opens a plain-text ACTION_SEND chooser directly. Otherwise it hands
 * itself to ShareTask, which writes the content to files in the background and shares their URIs.
 * ShareTask reads these package-private fields directly.
 */
package com.belteza.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

public class ShareBuilder {
    String subject;
    String text;
    Activity activity;
    int[] imageResIds;
    String chooserTitle = "Share with...";
    Bitmap[] bitmaps;
    List<String> pdfPaths;
    boolean asPdf = false;
    String pdfName;
    boolean showProgress = false;

    public static ShareBuilder create(Activity activity){
        ShareBuilder builder = new ShareBuilder();
        builder.activity = activity;
        return builder;
    }

    public ShareBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public void share(){
        // Subject and text go as extras in both paths, so text alone is enough to share.
        if (imageResIds ==null && bitmaps==null && pdfPaths==null){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT,text);
            activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }else {
            new ShareTask(this).execute(null,null,null);
        }
    }

    public ShareBuilder setChooserTitle(String chooserTitle) {
        this.chooserTitle = chooserTitle;
        return this;
    }

    public ShareBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }
}
