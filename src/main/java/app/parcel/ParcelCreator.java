/*
 * Rebuilds ParcelableItem objects through their Parcel constructor and allocates typed arrays of
 * them for Android's Parcelable mechanism.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

 final class ParcelCreator implements Parcelable.Creator<ParcelableItem> {

    @Override
    public ParcelableItem createFromParcel(Parcel in) {
        return new ParcelableItem(in);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
