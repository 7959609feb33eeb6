/*
 * Parcelable snapshot of a back stack entry's id, destination id, arguments and saved state, built
 * either from a live entry or by reading a Parcel. writeToParcel and the Parcel constructor must
 * use the same field order: the id as a string, the destination id as an int, then the two
 * bundles.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class BackStackEntryState implements Parcelable {

  private final UUID id;
  private final int destId;
  private final Bundle args;
  private final Bundle savedState;

  BackStackEntryState(BackStackEntry entry) {
    this.id = entry.id;
    this.destId = entry.getDestination().getId();
    this.args = entry.getArgs();
    this.savedState = new Bundle();
    // This must follow creating the bundle, because the entry writes its state into it.
    entry.saveState(savedState);
  }

  BackStackEntryState(Parcel inParcel) {
    // Reads must mirror the order in writeToParcel exactly, or later fields decode from the wrong
    // bytes.
    this.id = UUID.fromString(inParcel.readString());
    this.destId = inParcel.readInt();
    this.args = inParcel.readBundle(getClass().getClassLoader());
    this.savedState = inParcel.readBundle(getClass().getClassLoader());
  }

  UUID getId() {
    return id;
  }

  int getDestId() {
    return destId;
  }

  Bundle getArgs() {
    return args;
  }

  Bundle getSavedState() {
    return savedState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(id.toString());
    parcel.writeInt(destId);
    parcel.writeBundle(args);
    parcel.writeBundle(savedState);
  }

  public static final Parcelable.Creator<BackStackEntryState> CREATOR =
      new Parcelable.Creator<BackStackEntryState>() {
        @Override
        public BackStackEntryState createFromParcel(Parcel inParcel) {
          return new BackStackEntryState(inParcel);
        }

        @Override
        public BackStackEntryState[] newArray(int size) {
          return new BackStackEntryState[size];
        }
      };
}
