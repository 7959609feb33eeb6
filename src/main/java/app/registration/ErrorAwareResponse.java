/*
 * Base class for server responses that may carry an error object, read by Gson from the JSON key
 * "errorObject". Subclasses inherit one check for whether any error entries are present. They also
 * get a set of predicates, each of which asks the error object whether it holds one fixed error
 * text. Every predicate returns false when no error object was set.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class ErrorAwareResponse {

    @SerializedName(value = "errorObject")
    @Expose
    private ErrorObject errorObject;

    public final ErrorObject getErrorObject() {
        return this.errorObject;
    }

    /**
     * True only when the error object exists, its hasErrors flag is set, and its error array is
     * non-null and non-empty. A set flag with an empty array still gives false.
     */
    public final boolean hasErrorMessages() {
        ErrorObject errorObject = this.errorObject;
        // Each test runs only after the one before it passes, so the getters are never called on a
        // null error object.
        return errorObject != null && errorObject.isHasErrors() && this.errorObject.getArrayOfErrors() != null && !(this.errorObject.getArrayOfErrors().length == 0);
    }

    public final boolean isUserNotExist() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("USER_NOT_EXIST");
        }
        return false;
    }

    /**
     * Unlike the USER_NOT_EXIST check, this method and the two lock checks below are not final, so
     * a subclass may replace how they decide.
     */
    public boolean isInvalidResponse() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("INVALID_RESPONSE");
        }
        return false;
    }

    public boolean isAuthFailedUserLocked() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("AUTH_FAILED_USER_LOCKED");
        }
        return false;
    }

    public boolean isUserLocked() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("USER_LOCKED");
        }
        return false;
    }

    public final boolean isUserNoChallenge() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("USER_NO_CHALLENGE");
        }
        return false;
    }

    public final boolean isUserSuspended() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("USER_SUSPENDED");
        }
        return false;
    }

    public final boolean isTemporaryPassword() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorsWithText("TEMPORARY_PASSWORD");
        }
        return false;
    }
}
