/*
 * Immutable pair of non-null strings, name and position, that is compared and hashed by value.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class FindBranchData {
    private final String name;
    private final String position;

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public FindBranchData(String name, String position) {
        // Null arguments are rejected here, so both fields stay non-null for the object's
        // lifetime.
        Intrinsics.checkNotNullParameter((Object) name, "name");
        Intrinsics.checkNotNullParameter((Object) position, "position");
        this.name = name;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object not of this class, including null, is unequal.
        if (obj instanceof FindBranchData) {
            FindBranchData other = (FindBranchData) obj;
            // Both name and position must match by equals.
            if (!Intrinsics.areEqual((Object) this.name, (Object) other.name) || !Intrinsics.areEqual((Object) this.position, (Object) other.position)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Name "a" with position "b" hashes to 97*31+98 = 3105; swapping them gives 98*31+97 =
        // 3135, so field order matters.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.position;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "FindBranchData(name=" + this.name + ", position=" + this.position + ")";
    }
}
