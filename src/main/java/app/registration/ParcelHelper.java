package app.registration;

import android.os.Parcel;

public class ParcelHelper {
    private static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    // Always writes true; the flag is not consulted.
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(1);
    }
}
