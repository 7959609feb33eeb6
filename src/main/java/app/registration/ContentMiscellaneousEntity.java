/*
 * Stores a name, a value text and an area, with no Gson annotations. Its value may contain the
 * literal placeholder "[customers account number]". getMaskedValue builds display text by
 * substituting an account number into that placeholder. The rest are plain accessors plus equals,
 * hashCode and toString over name, value and area in that order.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentMiscellaneousEntity {
    private String area;
    private String name;
    private String value;

    /**
     * Name and area are null-checked and throw when null, while value may be null, which
     * getMaskedValue handles.
     */
    public ContentMiscellaneousEntity(String name, String value, String area) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(area, "area");
        this.name = name;
        this.value = value;
        this.area = area;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getArea() {
        return this.area;
    }

    // Puts the account number into the value's placeholder, "--" when there is none.
    public final String getMaskedValue(String accountNumber) {
        String value = this.value;
        // A missing value yields an empty string, so the method never returns null.
        if (value == null) {
            return "";
        }
        // The match is exact and case-sensitive because ignoreCase is false, and every occurrence
        // is replaced. For example, "Ref [customers account number]" becomes "Ref --" for a null
        // account and "Ref 123" for "123". Text without the exact placeholder comes back
        // unchanged.
        String maskedValue = StringsKt.replace(value, "[customers account number]", accountNumber == null ? "--" : accountNumber, false);
        if (maskedValue == null) {
            return "";
        }
        return maskedValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentMiscellaneousEntity) {
                ContentMiscellaneousEntity contentMiscellaneousEntity = (ContentMiscellaneousEntity) obj;
                if (!Intrinsics.areEqual((Object) this.name, (Object) contentMiscellaneousEntity.name) ||
                        !Intrinsics.areEqual((Object) this.value, (Object) contentMiscellaneousEntity.value) ||
                        !Intrinsics.areEqual((Object) this.area, (Object) contentMiscellaneousEntity.area)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-based fold over name, value and area, where a null value adds 0 to its step.
     */
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        int withValue = (withName + (value != null ? value.hashCode() : 0)) * 31;
        String area = this.area;
        if (area != null) {
            i = area.hashCode();
        }
        return withValue + i;
    }

    public String toString() {
        return "ContentMiscellaneousEntity(name=" + this.name + ", value=" + this.value + ", area=" + this.area + ")";
    }
}
