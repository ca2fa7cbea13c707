package com.belteza.mediaplayer.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a VideoLaunchRequest from a Parcel; the constructor does the reading.
 */
final class VideoLaunchRequestCreator implements Parcelable.Creator<VideoLaunchRequest> {

    @Override
    public VideoLaunchRequest createFromParcel(Parcel in) {
        // The VideoLaunchRequest constructor reads the fields back in the order they were written.
        return new VideoLaunchRequest(in);
    }

    @Override
    public VideoLaunchRequest[] newArray(int size) {
        // An array of nulls of the given size, as Parcelable.Creator requires.
        return new VideoLaunchRequest[size];
    }
}
