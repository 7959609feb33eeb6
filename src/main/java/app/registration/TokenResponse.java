/*
 * Holds an access and a refresh token read from hyphenated JSON keys, plus three tests on the
 * inherited error object for specific error texts.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TokenResponse extends ErrorAwareResponse implements ResultPayload {
@SerializedName(value = "access-token")
    @Expose
    private String accessToken;

@SerializedName(value = "refresh-token")
    @Expose
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Each of these three tests is false when no error object exists; otherwise it asks
     * hasErrorsWithText for its one code.
     */
    public final boolean isInvalidResponse() {
        ErrorObject error = getErrorObject();
        return error != null && error.hasErrorsWithText("INVALID_RESPONSE");
    }

    public final boolean isAuthFailedUserLocked() {
        ErrorObject error = getErrorObject();
        return error != null && error.hasErrorsWithText("AUTH_FAILED_USER_LOCKED");
    }

    public final boolean isPinExpired() {
        ErrorObject error = getErrorObject();
        return error != null && error.hasErrorsWithText("PIN_EXPIRED");
    }
}
