/*
 * A message with a Warning or Information type, both nullable. Equality, hashing and a labelled
 * toString cover both fields. The no-argument constructor passes mask 3 to the default-arguments
 * constructor, which leaves both fields null.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WarningItem {
    private final String message;
    private final MessageType type;

    public final String getMessage() {
        return this.message;
    }

    public final MessageType getType() {
        return this.type;
    }

    public WarningItem(String message, MessageType type) {
        this.message = message;
        this.type = type;
    }

    public WarningItem() {
        this((String)null, (MessageType)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Null-aware match on both the message and the type; another class gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WarningItem) {
                WarningItem that = (WarningItem)other;
                if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.type, that.type)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Computes message*31 + type, with nulls as 0, which keeps equal items hashing alike. An
     * enum's hash is identity-based, so the value can differ from run to run.
     */
    @Override
    public int hashCode() {
        String message = this.message;
        int typeHash = 0;
        int messageHash;
        if (message != null) {
            messageHash = message.hashCode();
        } else {
            messageHash = 0;
        }

        MessageType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }

        return messageHash * 31 + typeHash;
    }

    @Override
    public String toString() {
        // Prints under the label WithdrawalMessage, not the class name.
        return "WithdrawalMessage(message=" + this.message + ", type=" + this.type + ")";
    }

    public static enum MessageType {
        Warning,
        Information;
    }

    // Kotlin default-arguments constructor: each set bit in the mask replaces that argument with null
    public WarningItem(String message, MessageType type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : message, (mask & 2) != 0 ? (MessageType)null : type);
    }
}
