/*
 * Immutable value object holding whether a new secure message exists and the message count as
 * text. Equality, hashing and text use both fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class SecureMessageData {

    private final boolean isNewMessageAvailable;

    /**
     * Kept as text rather than a number, and guaranteed non-null by the constructor check.
     */
    private final String messageCount;

    /**
     * A null messageCount throws before any field is assigned.
     */
    public SecureMessageData(boolean isNewMessageAvailable, String messageCount) {
        Intrinsics.checkNotNullParameter(messageCount, "messageCount");
        this.isNewMessageAvailable = isNewMessageAvailable;
        this.messageCount = messageCount;
    }

    public final boolean isNewMessageAvailable() {
        return isNewMessageAvailable;
    }

    public final String getMessageCount() {
        return messageCount;
    }

    /**
     * Equal only when both the flag and the count text match.
     */
    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof SecureMessageData) {
                SecureMessageData securemessagedata = (SecureMessageData)obj;
                if(isNewMessageAvailable == securemessagedata.isNewMessageAvailable && Intrinsics.areEqual(messageCount, securemessagedata.messageCount))
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The flag counts as 1 or 0 before the fold: (true, "3") gives 1 * 31 + 51 = 82, and (false,
     * "3") gives 51.
     */
    @Override
    public int hashCode() {
        boolean flag = isNewMessageAvailable;
        int i = 0;
        if(flag)
            i = 1;
        // The null check never fires for objects made through the constructor, which already
        // rejects null.
        return i * 31 + (messageCount == null ? 0 : messageCount.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("SecureMessageData(isNewMessageAvailable=");
        stringbuilder.append(isNewMessageAvailable);
        stringbuilder.append(", messageCount=");
        stringbuilder.append(messageCount);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
