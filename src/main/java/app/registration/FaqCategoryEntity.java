/*
 * Holds one FAQ category that Gson can read from JSON using the keys on its fields, and exposes
 * the fields only through getters. Equality, hashing and the text form all cover all three fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FaqCategoryEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as one raw string; nothing in this class splits or parses it.
     */
    @SerializedName("parentCategories")
    private String parentCategories;


    public FaqCategoryEntity(String id, String name, String parentCategories) {
        // Only id is checked: a null id throws here, while name and parentCategories may be null.
        Intrinsics.checkNotNullParameter(id, "id");


        this.id = id;
        this.name = name;
        this.parentCategories = parentCategories;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentCategories() {
        return this.parentCategories;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaqCategoryEntity) {
                FaqCategoryEntity that = (FaqCategoryEntity) other;
                // Intrinsics.areEqual treats two nulls as equal, so null fields compare without
                // throwing.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.parentCategories, that.parentCategories)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id != null ? this.id.hashCode() : 0;
        int nameHash = this.name != null ? this.name.hashCode() : 0;

        // Null fields count as 0; e.g. id "a" (hash 97) with both others null gives (97*31+0)*31+0
        // = 93217.
        return (idHash * 31 + nameHash) * 31 + (this.parentCategories != null ? this.parentCategories.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FaqCategoryEntity(id=" + this.id + ", name=" + this.name + ", parentCategories=" + this.parentCategories + ")";
    }


}
