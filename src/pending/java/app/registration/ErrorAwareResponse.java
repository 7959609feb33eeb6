package app.registration;

import com.google.gson.annotations.SerializedName;

public abstract class ErrorAwareResponse {

    @SerializedName(value = "errorObject")
    @ExposedField
    private ErrorObject errorObject;

    public final ErrorObject getErrorObject() {
        return this.errorObject;
    }

    public final boolean hasErrorMessages() {
        ErrorObject errorObject = this.errorObject;
        return errorObject != null && errorObject.isError() && this.errorObject.getErrors() != null && !(this.errorObject.getErrors().length == 0);
    }

    public final boolean isUserNotExist() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("USER_NOT_EXIST");
        }
        return false;
    }

    public final boolean isInvalidResponse() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("INVALID_RESPONSE");
        }
        return false;
    }

    public final boolean isAuthFailedUserLocked() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("AUTH_FAILED_USER_LOCKED");
        }
        return false;
    }

    public final boolean isUserLocked() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("USER_LOCKED");
        }
        return false;
    }

    public final boolean isUserNoChallenge() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("USER_NO_CHALLENGE");
        }
        return false;
    }

    public final boolean isUserSuspended() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("USER_SUSPENDED");
        }
        return false;
    }

    public final boolean isTemporaryPassword() {
        ErrorObject errorObject = this.errorObject;
        if (errorObject != null) {
            return errorObject.hasErrorCode("TEMPORARY_PASSWORD");
        }
        return false;
    }
}
