/*
 * Rebuilds a UnicodeViewer from a Parcel through its protected constructor and allocates typed
 * arrays, as Parcelable.Creator requires.
 */
package unicode.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class ViewerParcelCreator implements Parcelable.Creator<UnicodeViewer> {

    @Override
    public UnicodeViewer createFromParcel(Parcel source) {
        return new UnicodeViewer(source);
    }

    @Override
    public UnicodeViewer[] newArray(int size) {
        return new UnicodeViewer[size];
    }
}
