/*
 * ResultPayload carrying one boolean flag for token invalidity, which is false unless set.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenStatus implements ResultPayload {
    private final boolean tokenInvalid;

    public TokenStatus(boolean tokenInvalid) {
        this.tokenInvalid = tokenInvalid;
    }

    // Default-argument constructor: bit 0 of the mask selects the default for tokenInvalid.
    public TokenStatus(boolean tokenInvalid, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 forces false whatever value is passed, and the no-argument constructor
        // takes this path.
        this((mask & 1) != 0 ? false : tokenInvalid);
    }

    public TokenStatus() {
        this(false, 1, null);
    }

    public final boolean isTokenInvalid() {
        return this.tokenInvalid;
    }
}
