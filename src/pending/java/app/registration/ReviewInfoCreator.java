/*
 * Recreates ReviewInfo objects from a Parcel by reading a PendingIntent and then an int flag, and
 * builds typed ReviewInfo arrays for the Parcelable framework.
 */
package app.registration;

import android.widget.CheckBox;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class  ReviewInfoCreator implements Parcelable.Creator {
  @Override
  public final  Object createFromParcel(Parcel parcel) {
    // Read order must match the writer: the PendingIntent first, then an int where any nonzero
    // value becomes true.
    return new ReviewInfo(
        (PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader()),
        parcel.readInt() != 0);
  }

  @Override
  public final  Object[] newArray(int size) {
    return new ReviewInfo[size];
  }
}
