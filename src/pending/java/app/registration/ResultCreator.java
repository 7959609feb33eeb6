/*
 * Rebuilds an AuthResultParcel from a parcel by reading tagged fields until the end position taken
 * from the object header.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns an AuthResultParcel array to match the type that createFromParcel builds.
        return new AuthResultParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        AccountInfoParcel accountInfoParcel = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        CoreConstants$EventDataKeys$Lifecycle lifecycle = null;
        // Fields may come in any order: id 1 is the version, 2 an AccountInfoParcel, 3 the
        // lifecycle object, and any other id is skipped. A repeated id overwrites the earlier
        // value, and a missing one leaves the version at 0 or the object at null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    lifecycle = ParcelReader.createParcelable(parcel, header, CoreConstants$EventDataKeys$Lifecycle.CREATOR);
                }
            } else {
                accountInfoParcel = ParcelReader.createParcelable(parcel, header, AccountInfoParcel.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AuthResultParcel(version, accountInfoParcel, lifecycle);
    }
}
