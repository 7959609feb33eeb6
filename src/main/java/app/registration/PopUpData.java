/*
 * Immutable pair of non-null strings, type and action, with value equality and a 31-based hash.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpData {
    private final String action;
    private final String type;

    public final String getType() {
        return this.type;
    }

    public final String getAction() {
        return this.action;
    }

    public PopUpData(String type, String action) {
        Intrinsics.checkNotNullParameter((Object) type, "type");
        // Null is rejected here, so neither getter ever returns null.
        Intrinsics.checkNotNullParameter((Object) action, "action");
        this.type = type;
        this.action = action;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of other classes, and null, are never equal.
        if (obj instanceof PopUpData) {
            PopUpData other = (PopUpData) obj;
            // Type is compared first, and a mismatch there skips the action comparison.
            if (!Intrinsics.areEqual((Object) this.type, (Object) other.type) || !Intrinsics.areEqual((Object) this.action, (Object) other.action)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        // Type "a" with action "b" hashes to 97*31+98 = 3105; the null branch never fires after
        // the constructor checks.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.action;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "PopUpData(type=" + this.type + ", action=" + this.action + ")";
    }
}
