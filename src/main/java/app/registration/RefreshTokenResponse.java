/*
 * Gson model of a refreshed token pair read from hyphenated JSON keys.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RefreshTokenResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("access-token")
    private String accessToken;

    @Expose
    @SerializedName("refresh-token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String toString() {
        // Labelled "ApiRefreshToken". Each token prints "null" or "<redacted>", never its value.
        return "ApiRefreshToken: \n" + "accessToken: " + (this.accessToken == null ? "null" : "<redacted>") + " \n" + "refreshToken: " + (this.refreshToken == null ? "null" : "<redacted>") + " \n";
    }
}
