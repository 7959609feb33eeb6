/*
 * Immutable value pairing a type identifier and display name with an optional ProductRangeIcon.
 * equals, hashCode and toString all work on the same three fields, so two instances with matching
 * values act the same as map keys or list entries.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRange {
    private final String typeIdentifier;
    private final String displayName;
    private final ProductRangeIcon iconType;

    /**
     * Combines the three field hashes with factor 31 in field order. For example, identifier hash
     * 1, name hash 2 and no icon give (1*31+2)*31+0 = 1023.
     */
    public int hashCode() {
        String text = this.typeIdentifier;
        int iconTypeHash = 0;
        int typeIdentifierHash = text != null ? text.hashCode() : 0;
        text = this.displayName;
        int displayNameHash = text != null ? text.hashCode() : 0;
        ProductRangeIcon iconType = this.iconType;
        if (iconType != null) {
            iconTypeHash = iconType.hashCode();
        }

        return (typeIdentifierHash * 31 + displayNameHash) * 31 + iconTypeHash;
    }

    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof ProductRange) {
                ProductRange that = (ProductRange)other;
                // A null icon on both sides counts as a match here.
                if (Intrinsics.areEqual(this.typeIdentifier, that.typeIdentifier) && Intrinsics.areEqual(this.displayName, that.displayName) && Intrinsics.areEqual(this.iconType, that.iconType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "ProductRange(typeIdentifier=" + this.typeIdentifier + ", displayName=" + this.displayName + ", iconType=" + this.iconType + ")";
    }

    /**
     * Both strings are rejected with an exception when null. iconType is the only field allowed to
     * be null.
     */
    public ProductRange( String typeIdentifier,  String displayName,  ProductRangeIcon iconType) {
        Intrinsics.checkNotNull(typeIdentifier, "typeIdentifier");
        Intrinsics.checkNotNull(displayName, "displayName");
        this.typeIdentifier = typeIdentifier;
        this.displayName = displayName;
        this.iconType = iconType;
    }

    public final String getTypeIdentifier() {
        return this.typeIdentifier;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final ProductRangeIcon getIconType() {
        return this.iconType;
    }
}
