/*
 * Wraps an optional array of accepted card-type strings and gives it value-style equality, hashing
 * and a bracketed text form built by Arrays.toString.
 */
package app.registration;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptableCardType {
    private final String[] cardType;

    public AcceptableCardType(String[] cardType) {
        this.cardType = cardType;
    }

    // Default-argument constructor: bit 0 of the mask selects the default for cardType.
    public AcceptableCardType(String[] cardType, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 makes cardType null whatever array is passed, while mask 0 keeps the
        // passed array.
        this((mask & 1) != 0 ? (String[]) null : cardType);
    }

    public AcceptableCardType() {
        this(null, 1, null);
    }

    public final String[] getCardType() {
        return this.cardType;
    }

    @Override
    public String toString() {
        return "T_cm_AcceptableCardType(cardType=" + Arrays.toString(this.cardType) + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The arrays are compared with equals, which for Java arrays means identity, so
            // separate arrays holding the same strings are unequal.
            return (other instanceof AcceptableCardType) && Intrinsics.areEqual(this.cardType, ((AcceptableCardType) other).cardType);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.cardType);
    }
}
