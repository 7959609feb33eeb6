/*
 * Holds one category record whose three string fields are bound to the JSON keys "id", "name" and
 * "parentCategories" through Gson annotations. Instances are built through the constructor and
 * read through getters. No method here changes a field after construction. Equality, hashing and
 * the text form all cover the same three fields in the same order, so instances with equal strings
 * compare equal and hash alike.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CallUsCategoryEntity {
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "parentCategories")
    private String parentCategories;

    /**
     * Only id goes through the Kotlin null check, so a null id throws before any field is
     * assigned; name and parentCategories may be null.
     */
    public CallUsCategoryEntity(String id, String name, String parentCategories) {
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

    /**
     * The same reference returns true at once, and a null or foreign argument fails the instanceof
     * test; otherwise all three fields must match under null-aware comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallUsCategoryEntity) {
                CallUsCategoryEntity callUsCategoryEntity = (CallUsCategoryEntity) obj;
                if (!Intrinsics.areEqual(this.id, callUsCategoryEntity.id) ||
                        !Intrinsics.areEqual(this.name, callUsCategoryEntity.name) ||
                        !Intrinsics.areEqual(this.parentCategories, callUsCategoryEntity.parentCategories)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as (h(id)*31 + h(name))*31 + h(parentCategories), with a null field
     * counting as 0; for example, all three null gives 0.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int withName = (withId + (name != null ? name.hashCode() : 0)) * 31;
        String parentCategories = this.parentCategories;
        if (parentCategories != null) {
            i = parentCategories.hashCode();
        }
        return withName + i;
    }

    public String toString() {
        return "CallUsCategoryEntity(id=" + this.id + ", name=" + this.name + ", parentCategories=" + this.parentCategories + ")";
    }
}
