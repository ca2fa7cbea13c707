package app.parcel;

import android.os.Parcel;

/** An item that ParcelCreator rebuilds from a Parcel. */
class ParcelableItem {
    /**
     * Reads nothing, so it consumes no bytes of the Parcel.
     */
    ParcelableItem(Parcel in) {
    }
}
