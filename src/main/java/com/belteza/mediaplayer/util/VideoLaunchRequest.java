/*
 * Collects what the video player needs to start: the methods called on the object returned by
 * forActivity record a list of items, a selected index and display flags, and createIntent or
 * launch then turn them into an Intent for VideoPlayerActivity. The Intent's data URI is the
 * selected item's URL, and the request itself rides along as a parcelable extra. writeToParcel and
 * the Parcel constructor must handle fields in the same order. The activity field is not written
 * to the parcel, so a copy read back from a parcel holds a null activity.
 */
package com.belteza.mediaplayer.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.video.model.VideoItem;

import com.belteza.common.util.CommonApp;
import com.belteza.mediaplayer.ui.VideoPlayerActivity;

import java.util.ArrayList;

public class VideoLaunchRequest implements Parcelable {

    private ArrayList<VideoItem> items;
    private boolean autoPlay = false, fullscreen = false, hasCustomTitle = false;
    private boolean live = false;
    /**
     * A value of -1 means no entry inside a parent item is selected, and buildIntent then uses
     * items and index directly.
     */
    private int subIndex = -1;
    private String title;
    private int index;
    private Activity activity;

    private VideoLaunchRequest() {}

    /**
     * Reads each field in exactly the order writeToParcel writes it; if one side changes without
     * the other, every later value is read from the wrong position.
     */
    protected VideoLaunchRequest(Parcel in) {
        items = in.createTypedArrayList(VideoItem.CREATOR);
        autoPlay = in.readByte() != 0;
        fullscreen = in.readByte() != 0;
        hasCustomTitle = in.readByte() != 0;
        live = in.readByte() != 0;
        title = in.readString();
        index = in.readInt();
        subIndex = in.readInt();
    }

    public static VideoLaunchRequest forActivity(Activity activity) {
        VideoLaunchRequest request = new VideoLaunchRequest();
        request.activity = activity;
        return request;
    }

    public Intent buildIntent(Activity activity) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
        ArrayList<VideoItem> items = this.items;
        int index = this.index;
        // A sub index selects an entry inside the item at the main index
        if (subIndex > -1) {
            // Example: with index 2 and subIndex 0, the URL comes from the first child of item 2.
            // Only local copies change here, so the extra still carries the full list and the
            // original indexes.
            items = this.items.get(index).getChildren();
            index = subIndex;
        }
        intent.setData(Uri.parse(items.get(index).getUrl()));
        // The player reads the whole request from the "VIDEO_MANAGER" extra, so it gets the list,
        // the indexes and the flags, not just the URL.
        intent.putExtra("VIDEO_MANAGER", this);
        return intent;
    }

    public VideoLaunchRequest setIndex(int index) {
        // A negative index is ignored and the previous value stays (0 if nothing was set).
        if (index >= 0)
            this.index = index;
        return this;
    }

    public VideoLaunchRequest setTitle(String title) {
        // Any call marks the title as custom, even one passing null.
        this.hasCustomTitle = true;
        this.title = title;
        return this;
    }

    public VideoLaunchRequest setItems(ArrayList<VideoItem> items) {
        this.items = items;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VideoLaunchRequest enableFullscreen() {
        fullscreen = true;
        return this;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public String getTitle() {
        return title;
    }

    public Intent createIntent() {
        return buildIntent(activity);
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<VideoItem> getItems() {
        return items;
    }

    public boolean getLive() {
        return live;
    }

    public boolean getHasCustomTitle() {
        return hasCustomTitle;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeByte((byte) (fullscreen ? 1 : 0));
        dest.writeByte((byte) (hasCustomTitle ? 1 : 0));
        dest.writeByte((byte) (live ? 1 : 0));
        dest.writeString(title);
        dest.writeInt(index);
        dest.writeInt(subIndex);
    }

    public static final Parcelable.Creator<VideoLaunchRequest> CREATOR = new VideoLaunchRequestCreator();

    public void launch() {
        // Depends on the activity stored by forActivity.
        CommonApp.startActivityFade(activity, createIntent(), false);
    }
}
