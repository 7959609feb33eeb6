/*
 * Rebuilds a LifecycleV2ExtensionClosure from a field-tagged parcel. It reads the object's end
 * position, then loops over field headers and picks each value by field id until the data position
 * reaches that end. Ids outside 1 to 6 are passed to skipField rather than stopping the read.
 * Fields that never appear keep their defaults: revision stays 1 and the others stay null.
 */
package app.registration;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable.Creator;

public final class LocationRequestCreator implements Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        IBinder listenerListenerKey = null;
        IBinder clientListenerKey = null;
        PendingIntent pendingIntent = null;
        IBinder callbackListenerKey = null;
        LocationRequestWrapper request = null;
        // Stays 1 when the parcel carries no field 1. For example, a parcel with only fields 2 and
        // 3 yields revision 1.
        int revision = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Field order in the parcel does not matter; a repeated id overwrites the earlier
            // value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    revision = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = ParcelReader.readParcelable(parcel, header, LocationRequestWrapper.CREATOR);
                    break;
                case 3:
                    clientListenerKey = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    listenerListenerKey = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    callbackListenerKey = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The end check runs after the loop, once the position has reached end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 6 in order.
        return new LifecycleV2ExtensionClosure(revision, request, clientListenerKey, pendingIntent, listenerListenerKey, callbackListenerKey);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LifecycleV2ExtensionClosure[i];
    }
}
