/*
 * Writes values into an Android Parcel as tagged fields, each starting with an int whose low 16
 * bits hold the field id and high 16 bits the payload size. Fixed-size values get their size
 * written up front by writeFieldHeader; variable-size values go through startSection, which leaves
 * a size slot, and endSection, which fills it in once the payload is written. A whole object is
 * bracketed by beginObjectHeader and finishObjectHeader, and the position returned by the first
 * must be passed to the second. The nullable writers skip a null field entirely unless their
 * boolean asks for an empty header of size zero.
 */
package app.registration;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    /**
     * Packs field id i and byte size i2 into one int, so id 3 with size 4 becomes 3 | (4 << 16) =
     * 0x00040003. The id is OR'd in unmasked, so it must fit in 16 bits or it corrupts the size
     * half.
     */
    private static void writeFieldHeader(Parcel parcel, int i, int i2) {
        // Sizes of 0xffff and above are written as a separate int after the marker
        if (i2 >= 65535) {
            parcel.writeInt(i | 0xffff0000);
            parcel.writeInt(i2);
        } else {
            parcel.writeInt(i | (i2 << 16));
        }
    }

    /**
     * Writes the long-form marker with a zero size placeholder and returns the position just after
     * that placeholder, where the payload begins. endSection depends on the placeholder sitting
     * exactly 4 bytes before the returned position.
     */
    private static int startSection(Parcel parcel, int i) {
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Seeks back to the placeholder, stores the payload byte count and returns to the end. If a
     * section started at 100 and the payload ends at 132, it writes 32 at position 96.
     */
    private static void endSection(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * The outer object uses the fixed id 20293 in a long-form section, so its total length is
     * filled in by finishObjectHeader.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return startSection(parcel, 20293);
    }

    public static void finishObjectHeader(Parcel parcel, int i) {
        endSection(parcel, i);
    }

    /**
     * Booleans take a full 4-byte int holding 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        writeFieldHeader(parcel, i, 4);
        parcel.writeInt(z ? 1 : 0);
    }

    /**
     * When the value is null and z is false, nothing is written, so a reader sees the field as
     * absent. When z is true, a header of size zero marks the field as present but null.
     */
    public static void writeBooleanObject(Parcel parcel, int i, Boolean bool, boolean z) {
        if (bool == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        writeFieldHeader(parcel, i, 4);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeByte(Parcel parcel, int i, byte b) {
        writeFieldHeader(parcel, i, 4);
        // The byte is widened to a sign-extended int and uses 4 bytes.
        parcel.writeInt(b);
    }

    public static void writeInt(Parcel parcel, int i, int i2) {
        writeFieldHeader(parcel, i, 4);
        parcel.writeInt(i2);
    }

    public static void writeIntegerObject(Parcel parcel, int i, Integer num, boolean z) {
        if (num == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        writeFieldHeader(parcel, i, 4);
        parcel.writeInt(num.intValue());
    }

    public static void writeLong(Parcel parcel, int i, long j) {
        // Longs and doubles declare 8 bytes.
        writeFieldHeader(parcel, i, 8);
        parcel.writeLong(j);
    }

    public static void writeLongObject(Parcel parcel, int i, Long l, boolean z) {
        if (l == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        writeFieldHeader(parcel, i, 8);
        parcel.writeLong(l.longValue());
    }

    public static void writeFloat(Parcel parcel, int i, float f) {
        writeFieldHeader(parcel, i, 4);
        parcel.writeFloat(f);
    }

    public static void writeFloatObject(Parcel parcel, int i, Float f, boolean z) {
        if (f == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        writeFieldHeader(parcel, i, 4);
        parcel.writeFloat(f.floatValue());
    }

    public static void writeDouble(Parcel parcel, int i, double d) {
        writeFieldHeader(parcel, i, 8);
        parcel.writeDouble(d);
    }

    public static void writeDoubleObject(Parcel parcel, int i, Double d, boolean z) {
        if (d == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        writeFieldHeader(parcel, i, 8);
        parcel.writeDouble(d.doubleValue());
    }

    public static void writeString(Parcel parcel, int i, String str, boolean z) {
        if (str == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        // A string has no fixed length, so it is wrapped in a section whose size is backfilled
        // after Parcel writes it.
        int startSection = startSection(parcel, i);
        parcel.writeString(str);
        endSection(parcel, startSection);
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder, boolean z) {
        if (iBinder == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        // The binder is written as a strong reference inside its own section.
        parcel.writeStrongBinder(iBinder);
        endSection(parcel, startSection);
    }

    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2, boolean z) {
        if (parcelable == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        // The object writes its own content, and the caller's flags i2 are passed through to it.
        parcelable.writeToParcel(parcel, i2);
        endSection(parcel, startSection);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle, boolean z) {
        if (bundle == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        parcel.writeBundle(bundle);
        endSection(parcel, startSection);
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr, boolean z) {
        if (iArr == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        parcel.writeIntArray(iArr);
        endSection(parcel, startSection);
    }

    public static void writeStringList(Parcel parcel, int i, List<String> list, boolean z) {
        if (list == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        parcel.writeStringList(list);
        endSection(parcel, startSection);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int i, T[] tArr, int i2, boolean z) {
        if (tArr == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        // The section holds the element count and then each element in turn. A null element is a
        // single 0, and any other element is written by writeParcelableItem.
        int startSection = startSection(parcel, i);
        int length = tArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            T t = tArr[i3];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, t, i2);
            }
        }
        endSection(parcel, startSection);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int i, List<T> list, boolean z) {
        if (list == null) {
            if (z) {
                writeFieldHeader(parcel, i, 0);
                return;
            }
            return;
        }
        int startSection = startSection(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            T t = list.get(i2);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                // List elements always receive flags 0, unlike the array writer, which forwards
                // the caller's flags.
                writeParcelableItem(parcel, t, 0);
            }
        }
        endSection(parcel, startSection);
    }

    /**
     * Writes a placeholder int of 1, lets the item write itself, then overwrites the placeholder
     * with the item's byte count. With the slot at 200 and the item running from 204 to 240, 36 is
     * stored at 200 and the position returns to 240.
     */
    private static <T extends Parcelable> void writeParcelableItem(Parcel parcel, T t, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        t.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }
}
