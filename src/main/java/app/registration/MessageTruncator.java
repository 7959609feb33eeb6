/*
 * Singleton helper that cuts a string down to a maximum number of characters. A limit of zero or
 * less turns truncation off.
 */
package app.registration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTruncator {
    public static final MessageTruncator INSTANCE;

    static {
        MessageTruncator messagetruncator = new MessageTruncator();
        INSTANCE = messagetruncator;
    }

    private MessageTruncator() {
    }

    /**
     * truncate("hello", 3) returns "hel"; truncate("hello", 5) and truncate("hello", 0) both
     * return "hello" unchanged.
     */
    public final String truncate(String sourceMsg, int maxLength) {
        int shouldTruncate;
        Intrinsics.checkNotNullParameter(sourceMsg, "sourceMsg");

        shouldTruncate = 0;
        // A non-positive maxLength is treated as "no limit" rather than as a request for an empty
        // string.
        if (maxLength > 0) {
            if (sourceMsg.length() > maxLength) {
                shouldTruncate = 1;
            }
        }

        if (shouldTruncate == 1) {
            // substring counts UTF-16 code units, so a surrogate pair can be split at the
            // boundary.
            sourceMsg = sourceMsg.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(sourceMsg, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

        } else if (shouldTruncate != 0) {
            throw new NoWhenBranchMatchedException();
        }
        return sourceMsg;
    }
}
