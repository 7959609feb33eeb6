/*
 * Immutable serializable set of alert settings: a non-null screen tagging name plus three int ids
 * for the title, message and dismiss label. Because it extends AlertParameters, callers can hold
 * either this class or FatalErrorParameters through one type. Equality, hashing and the text form
 * all cover the four fields.
 */
package app.registration;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DismissibleAlertParameters extends AlertParameters implements Serializable {
    private final int dismissLabelResId;
    private final int messageResId;

    private final String sourceScreenTaggingName;
    private final int titleResId;

    public final String getSourceScreenTaggingName() {
        return this.sourceScreenTaggingName;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public final int getDismissLabelResId() {
        return this.dismissLabelResId;
    }

    public DismissibleAlertParameters(String sourceScreenTaggingName, int titleResId, int messageResId, int dismissLabelResId) {
        // A null tagging name is rejected by throwing before any field is set, so the field is
        // never null after construction.
        Intrinsics.checkNotNullParameter(sourceScreenTaggingName, "sourceScreenTaggingName");
        this.sourceScreenTaggingName = sourceScreenTaggingName;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.dismissLabelResId = dismissLabelResId;
    }

    @Override
    public String toString() {
        return "DismissibleAlertParameters(sourceScreenTaggingName=" + this.sourceScreenTaggingName + ", titleResId=" + this.titleResId + ", messageResId=" + this.messageResId + ", dismissLabelResId=" + this.dismissLabelResId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equal only when the other object is this class and all four fields match, so a
            // FatalErrorParameters with the same values is never equal.
            return (other instanceof DismissibleAlertParameters) && Intrinsics.areEqual((Object) this.sourceScreenTaggingName, (Object) ((DismissibleAlertParameters) other).sourceScreenTaggingName) && this.titleResId == ((DismissibleAlertParameters) other).titleResId && this.messageResId == ((DismissibleAlertParameters) other).messageResId && this.dismissLabelResId == ((DismissibleAlertParameters) other).dismissLabelResId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.sourceScreenTaggingName;
        // Folds the name hash and the three ids as ((h*31+title)*31+message)*31+label, and int
        // overflow simply wraps.
        return ((((((str != null ? str.hashCode() : 0) * 31) + this.titleResId) * 31) + this.messageResId) * 31) + this.dismissLabelResId;
    }
}
