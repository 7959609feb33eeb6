/*
 * Checked exception with a message that must not be null; the check runs after super.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter((Object) message, "message");
    }
}
