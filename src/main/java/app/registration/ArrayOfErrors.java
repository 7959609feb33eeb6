/*
 * Holds one error entry as a code and a description, both read through getters, with equality,
 * hashing and printing based on the values of both fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayOfErrors {

    private String errorCode;

    private String errorDescription;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * Returns true for the same instance, or for another ArrayOfErrors whose code and description
     * both match. Intrinsics.areEqual counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArrayOfErrors) {
                ArrayOfErrors arrayOfErrors = (ArrayOfErrors) other;
                if (Intrinsics.areEqual((Object) this.errorCode, (Object) arrayOfErrors.errorCode) && Intrinsics.areEqual((Object) this.errorDescription, (Object) arrayOfErrors.errorDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String errorCode = this.errorCode;
        // The hash is 31 * hash(code) + hash(description), and a null field counts as 0. For
        // example, both fields null gives 0.
        int codeHash = (errorCode != null ? errorCode.hashCode() : 0) * 31;
        String errorDescription = this.errorDescription;
        return codeHash + (errorDescription != null ? errorDescription.hashCode() : 0);
    }

    public String toString() {
        return "ArrayOfErrors(errorCode=" + this.errorCode + ", errorDescription=" + this.errorDescription + ")";
    }
}
