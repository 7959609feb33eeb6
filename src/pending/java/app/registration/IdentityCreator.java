/*
 * Rebuilds an IdentityRecord from a tagged parcel. readHeader returns the end position of the
 * object, and the loop reads fields until that point: field 1 as an int, field 2 as a string, and
 * any other id is skipped. A field that never appears keeps its default of 0 or null.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IdentityRecord[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int readFieldId = ParcelReader.readFieldId(readFieldHeader);
            if (readFieldId != 1) {
                if (readFieldId != 2) {
                    ParcelReader.skipField(parcel, readFieldHeader);
                } else {
                    str = ParcelReader.readString(parcel, readFieldHeader);
                }
            } else {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            }
        }
        // Checks that reading stopped exactly at the object's recorded end.
        ParcelReader.finishHeader(parcel, readHeader);
        return new IdentityRecord(i, str);
    }
}
