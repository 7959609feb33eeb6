/*
 * Parcelable result holding a version code, a status code and an optional Intent. getStatus turns
 * status code 0 into one Status constant and any other code into another. writeToParcel writes the
 * three fields under ids 1, 2 and 3 between a begin and a finish object header.
 */
package app.registration;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;

public final class ActivityResultData extends AnalyticsParcelBase implements StatusResult {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new ActivityResultDataCreator();
    private final int versionCode;
    private int statusCode;
    private Intent data;

    ActivityResultData(int versionCode, int statusCode, Intent data) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.data = data;
    }

    /**
     * Delegates through the private constructor, so the result is version 2, status 0 and no
     * Intent, which getStatus reports as the status-0 constant.
     */
    public ActivityResultData() {
        this(0, null);
    }

    private ActivityResultData(int statusCode, Intent data) {
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.IconCompatParcelizer : Status.setContentView;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed back to finishObjectHeader after every field is
        // written; the two calls must bracket the fields.
        int cspValue = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeInt(dest, 2, this.statusCode);
        ParcelWriter.writeParcelable(dest, 3, this.data, flags, false);
        ParcelWriter.finishObjectHeader(dest, cspValue);
    }
}
