/*
 * Holds one feature row made of a heading, a content description and an icon identifier, all
 * nullable strings. The row is filled only through the constructor and read through getters.
 * Equality, hashing and the text form span the three fields in the order heading, content, icon.
 * HomePageFeaturesDetailEntity relies on these methods when it compares, hashes or prints its item
 * list.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesItemEntity {
    private String itemContentDecs;
    private String itemHeading;
    private String itemIconIdentifier;

    /**
     * No argument is null-checked, so any of the three fields may be null, and every later method
     * handles that case.
     */
    public FeaturesItemEntity(String itemHeading, String itemContentDecs, String itemIconIdentifier) {
        this.itemHeading = itemHeading;
        this.itemContentDecs = itemContentDecs;
        this.itemIconIdentifier = itemIconIdentifier;
    }

    public final String getItemHeading() {
        return this.itemHeading;
    }

    public final String getItemContentDecs() {
        return this.itemContentDecs;
    }

    public final String getItemIconIdentifier() {
        return this.itemIconIdentifier;
    }

    /**
     * Returns true for the same reference and false for null or another type; otherwise all three
     * strings must match, with two nulls treated as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeaturesItemEntity) {
                FeaturesItemEntity featuresItemEntity = (FeaturesItemEntity) obj;
                if (!Intrinsics.areEqual((Object) this.itemHeading, (Object) featuresItemEntity.itemHeading) ||
                        !Intrinsics.areEqual((Object) this.itemContentDecs, (Object) featuresItemEntity.itemContentDecs) ||
                        !Intrinsics.areEqual((Object) this.itemIconIdentifier, (Object) featuresItemEntity.itemIconIdentifier)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the fold (h(itemHeading)*31 + h(itemContentDecs))*31 + h(itemIconIdentifier), with
     * nulls as 0. For example, with only the icon identifier set to "a", the result is 97.
     */
    public int hashCode() {
        String itemHeading = this.itemHeading;
        int i = 0;
        int withHeading = (itemHeading != null ? itemHeading.hashCode() : 0) * 31;
        String itemContentDecs = this.itemContentDecs;
        int withContentDecs = (withHeading + (itemContentDecs != null ? itemContentDecs.hashCode() : 0)) * 31;
        String itemIconIdentifier = this.itemIconIdentifier;
        if (itemIconIdentifier != null) {
            i = itemIconIdentifier.hashCode();
        }
        return withContentDecs + i;
    }

    public String toString() {
        return "FeaturesItemEntity(itemHeading=" + this.itemHeading + ", itemContentDecs=" + this.itemContentDecs + ", itemIconIdentifier=" + this.itemIconIdentifier + ")";
    }
}
