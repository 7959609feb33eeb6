/*
 * Rebuilds a MarkerSettings from a tagged parcel by reading fields up to the object's end. Ids 2
 * to 15 each fill one local variable: a LatLng, two strings, a binder, several floats and three
 * booleans. Any other id, including 1, is skipped. Fields that are absent keep their starting
 * values.
 */
package app.registration;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // Fields 12 and 14 default to 0.5 and 1.0 when absent, while all other floats default to
        // 0.
        float f6 = 0.5f;
        float f7 = 1.0f;
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.readFieldId(readFieldHeader)) {
                case 2:
                    // The LatLng is decoded from its own section using LatLng's CREATOR.
                    latLng = ParcelReader.readParcelable(parcel, readFieldHeader, LatLng.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 5:
                    iBinder = ParcelReader.readStrongBinder(parcel, readFieldHeader);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 7:
                    f2 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 9:
                    z2 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 10:
                    z3 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    f3 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 12:
                    f6 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 13:
                    f4 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 14:
                    f7 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                case 15:
                    f5 = ParcelReader.readFloat(parcel, readFieldHeader);
                    break;
                default:
                    // Skipping uses the size in the header, so unknown fields do not break the
                    // parse of later ones.
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        // The constructor arguments follow field-id order from 2 to 15, which is why f3, f6, f4,
        // f7 and f5 appear interleaved.
        return new MarkerSettings(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f6, f4, f7, f5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MarkerSettings[i];
    }
}
