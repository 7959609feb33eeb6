/*
 * Parcelable creator that rebuilds an ActivityResultData from a parcel laid out as headed fields:
 * it reads headers until the object's end position, taking field ids 1 and 2 as ints and 3 as an
 * Intent, and skips any other id.
 */
package app.registration;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultDataCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ActivityResultData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int secondCode = 0;
        Intent intent = null;
        int firstCode = 0;
        // Fields may arrive in any order or be absent; absent ints stay 0 and an absent Intent
        // stays null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    firstCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    secondCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                // Case 3 breaks out of the switch to the Intent read below; every other case
                // continues the loop first.
                case 3: 
            }
            intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ActivityResultData(firstCode, secondCode, intent);
    }
}
