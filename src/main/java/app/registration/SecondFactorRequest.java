/*
 * Pairs two optional answers to a second-factor step, grid coordinates and a PIN, in one immutable
 * value. The nested GridCoordinates and PinAnswer hold the parts and reject null in their
 * constructors. All three classes compare, hash and print by value, so two requests with equal
 * parts are equal.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecondFactorRequest {
    private final GridCoordinates gridCardAnswer;
    private final PinAnswer pinAnswer;

    public SecondFactorRequest() {
        // Mask 3 sets both bits, so both answers end up null.
        this(null, null, 3, null);
    }

    public SecondFactorRequest(GridCoordinates gridCoordinates, PinAnswer pinAnswer) {
        this.gridCardAnswer = gridCoordinates;
        this.pinAnswer = pinAnswer;
    }

    public SecondFactorRequest(GridCoordinates gridCoordinates, PinAnswer pinAnswer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the grid answer and bit 2 the PIN answer; mask 2 keeps the coordinates and
        // drops the PIN.
        this((mask & 1) != 0 ? null : gridCoordinates, (mask & 2) != 0 ? null : pinAnswer);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SecondFactorRequest) {
                SecondFactorRequest request = (SecondFactorRequest) other;
                // Two requests with both parts null are equal, since areEqual matches null with
                // null.
                if (Intrinsics.areEqual(this.gridCardAnswer, request.gridCardAnswer)
                        && Intrinsics.areEqual(this.pinAnswer, request.pinAnswer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no grid answer, the hash is just the PIN's hash, because 0 * 31 adds nothing.
        int result = this.gridCardAnswer != null ? this.gridCardAnswer.hashCode() : 0;
        return result * 31 + (this.pinAnswer != null ? this.pinAnswer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nested parts print through their own toString, and a null part shows as null.
        return "ApiAuthenticateSecondFactorPostRequest(gridCardAnswer=" + this.gridCardAnswer + ", pinAnswer=" + this.pinAnswer
                + ")";
    }

    /**
     * Holds three grid-cell answers as strings, none of which may be null.
     */
    public static final class GridCoordinates {
        private final String gridCoordinateOne;
        private final String gridCoordinateTwo;
        private final String gridCoordinateThree;

        public GridCoordinates(String gridCoordinateOne, String gridCoordinateTwo, String gridCoordinateThree) {
            // checkNotNullParameter throws, naming the parameter, as soon as a null arrives and
            // before any field is set, so no instance holds a null coordinate.
            Intrinsics.checkNotNullParameter(gridCoordinateOne, "gridCoordinateOne");
            Intrinsics.checkNotNullParameter(gridCoordinateTwo, "gridCoordinateTwo");
            Intrinsics.checkNotNullParameter(gridCoordinateThree, "gridCoordinateThree");
            this.gridCoordinateOne = gridCoordinateOne;
            this.gridCoordinateTwo = gridCoordinateTwo;
            this.gridCoordinateThree = gridCoordinateThree;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GridCoordinates) {
                    GridCoordinates coordinates = (GridCoordinates) other;
                    if (Intrinsics.areEqual(this.gridCoordinateOne, coordinates.gridCoordinateOne)
                            && Intrinsics.areEqual(this.gridCoordinateTwo, coordinates.gridCoordinateTwo)
                            && Intrinsics.areEqual(this.gridCoordinateThree, coordinates.gridCoordinateThree)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Order matters: A1, B2, C3 and B2, A1, C3 are unequal, and folding with 31 gives them
            // different hashes too.
            int result = this.gridCoordinateOne != null ? this.gridCoordinateOne.hashCode() : 0;
            result = result * 31 + (this.gridCoordinateTwo != null ? this.gridCoordinateTwo.hashCode() : 0);
            return result * 31 + (this.gridCoordinateThree != null ? this.gridCoordinateThree.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "T_cm_GridCoordinates(gridCoordinateOne=" + this.gridCoordinateOne + ", gridCoordinateTwo="
                    + this.gridCoordinateTwo + ", gridCoordinateThree=" + this.gridCoordinateThree + ")";
        }
    }

    public static final class PinAnswer {
        private final String pin;

        public PinAnswer(String pin) {
            // A null pin throws at once through checkNotNullParameter.
            Intrinsics.checkNotNullParameter(pin, "pin");
            this.pin = pin;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PinAnswer) {
                    PinAnswer answer = (PinAnswer) other;
                    // Two answers are equal exactly when their PIN strings are equal.
                    if (Intrinsics.areEqual(this.pin, answer.pin)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.pin != null ? this.pin.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "T_cm_pin(pin=" + this.pin + ")";
        }
    }
}
