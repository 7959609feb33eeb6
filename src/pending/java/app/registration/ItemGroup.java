/*
 * Parcelable group of DatabaseService items with a fixed id. writeToParcel writes the id as field
 * 1 and the list as field 2 inside one object header, and CREATOR reads it back.
 */
package app.registration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ItemGroup extends AnalyticsParcelBase {
    public static final Parcelable.Creator<ItemGroup> CREATOR = new ItemGroupCreator();
    private final int id;
    @Nullable
    private List<DatabaseService> items;

    public ItemGroup(int i, @Nullable List<DatabaseService> list) {
        this.id = i;
        this.items = list;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final List<DatabaseService> getItems() {
        return this.items;
    }

    /**
     * The list is created on the first add, so a group built with null gets a fresh ArrayList.
     */
    public final void addItem(DatabaseService databaseService) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(databaseService);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int id = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.id);
        // A null list writes no field at all, so the reader sees field 2 as absent rather than
        // empty.
        ParcelWriter.writeParcelableList(parcel, 2, this.items, false);
        ParcelWriter.finishObjectHeader(parcel, id);
    }
}
