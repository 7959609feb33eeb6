/*
 * Checked exception with a message that must not be null; the check runs after super, so a null
 * message still throws.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
        Intrinsics.checkNotNullParameter((Object) message, "message");
    }
}
