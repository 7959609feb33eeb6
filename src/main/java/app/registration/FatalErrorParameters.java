/*
 * Immutable serializable settings for a fatal alert: a non-null screen tagging prefix plus int ids
 * for the title, message and icon. As a subtype of AlertParameters it can go wherever that base
 * type is expected. All four fields take part in equality, hashing and the text form.
 */
package app.registration;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FatalErrorParameters extends AlertParameters implements Serializable {
    private final int iconResId;
    private final int messageResId;

    private final String screenTaggingPrefix;
    private final int titleResId;

    public final String getScreenTaggingPrefix() {
        return this.screenTaggingPrefix;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public FatalErrorParameters(String screenTaggingPrefix, int titleResId, int messageResId, int iconResId) {
        // A null prefix makes the constructor throw before any field is assigned.
        Intrinsics.checkNotNullParameter(screenTaggingPrefix, "screenTaggingPrefix");
        this.screenTaggingPrefix = screenTaggingPrefix;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.iconResId = iconResId;
    }

    @Override
    public String toString() {
        return "FatalErrorParameters(screenTaggingPrefix=" + this.screenTaggingPrefix + ", titleResId=" + this.titleResId + ", messageResId=" + this.messageResId + ", iconResId=" + this.iconResId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Needs the same class and a matching prefix text and ids, so a
            // DismissibleAlertParameters with equal values is not equal.
            return (other instanceof FatalErrorParameters) && Intrinsics.areEqual((Object) this.screenTaggingPrefix, (Object) ((FatalErrorParameters) other).screenTaggingPrefix) && this.titleResId == ((FatalErrorParameters) other).titleResId && this.messageResId == ((FatalErrorParameters) other).messageResId && this.iconResId == ((FatalErrorParameters) other).iconResId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.screenTaggingPrefix;
        // Example: a prefix hash h with ids 1, 2 and 3 gives ((h*31+1)*31+2)*31+3, wrapping on int
        // overflow.
        return ((((((str != null ? str.hashCode() : 0) * 31) + this.titleResId) * 31) + this.messageResId) * 31) + this.iconResId;
    }
}
