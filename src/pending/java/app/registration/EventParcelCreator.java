/*
 * Rebuilds an EventParcel from data written by EventParcel.writeToParcel. It reads the header to
 * learn where the object ends, then loops over tagged fields and switches on each field id. After
 * the loop it calls validateEnd with that end position and constructs the object.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcel;

public final class EventParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new EventParcel[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // These defaults are kept for any field absent from the parcel. For example, if only ids 1
        // and 4 are present, the result has elapsed 0, enabled false, and a null origin, category
        // and bundle.
        boolean enabled = false;
        int readHeader = ParcelReader.readHeader(parcel);
        long timestamp = 0;
        long elapsed = 0;
        java.lang.String name = null;
        java.lang.String origin = null;
        java.lang.String category = null;
        Bundle bundle = null;
        // The loop runs until dataPosition reaches the end taken from the header. Fields may
        // arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < readHeader) {
            int readObjectHeader = ParcelReader.readObjectHeader(parcel);
            switch (ParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    timestamp = ParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 2:
                    elapsed = ParcelReader.readLong(parcel, readObjectHeader);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 4:
                    name = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    origin = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 6:
                    category = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                default:
                    // Unknown ids are skipped rather than causing a failure, so a parcel carrying
                    // extra fields still decodes.
                    ParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, readHeader);
        return new EventParcel(timestamp, elapsed, enabled, name, origin, category, bundle);
    }
}
