/*
 * Rebuilds a LatLngBounds from a parcel in SafeParcel layout. The object header gives the end
 * position. Each field header is then read, and its id decides whether a LatLng is read or the
 * field is skipped, until that end is reached.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new LatLngBounds[n];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < n) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 is the southwest corner, field 3 the northeast corner.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Unknown field ids are skipped, so parcels carrying extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                continue;
            }
            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        // A corner absent from the parcel is still null here and is passed to the constructor as
        // is.
        return new LatLngBounds(latLng, latLng2);
    }
}
