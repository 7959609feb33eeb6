/*
 * Parcelable value for one event: two long times, an enabled flag, a name, an origin, a category
 * and a Bundle of extras. writeToParcel writes each field under a numbered id inside a header
 * opened and closed by ParcelWriter. EventParcelCreator reads the fields back by the same ids.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcel;

public final class EventParcel extends AnalyticsParcelBase {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds an EventParcel from a
     * parcel.
     */
    public static final android.os.Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final boolean enabled;
    public final Bundle extras;
    public final long timestamp;
    public final long elapsed;
    public final java.lang.String name;
    public final java.lang.String origin;
    public final java.lang.String category;

    public EventParcel(long timestamp, long elapsed, boolean enabled, java.lang.String name, java.lang.String origin,
            java.lang.String category, Bundle extras) {
        this.timestamp = timestamp;
        this.elapsed = elapsed;
        this.enabled = enabled;
        this.name = name;
        this.origin = origin;
        this.category = category;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader has to be passed to finishHeader once every field is
        // written, so the header can be closed.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Ids 1 to 7 must stay in step with the cases in EventParcelCreator. A changed id makes
        // that field land in a different variable or be skipped.
        ParcelWriter.writeLong(parcel, 1, this.timestamp);
        ParcelWriter.writeLong(parcel, 2, this.elapsed);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.origin, false);
        ParcelWriter.writeString(parcel, 6, this.category, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
