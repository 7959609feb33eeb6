/*
 * Immutable ResultPayload carrying one non-null string; passing null makes the constructor throw.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements ResultPayload {
    private final String ac;

    public TextValue(String ac) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        this.ac = ac;
    }

    public final String getAc() {
        return this.ac;
    }
}
