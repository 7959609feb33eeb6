/*
 * Holds the body of an authentication reply: customer name, deceased flag, authenticated flag,
 * analytics ID and an access and refresh token pair. Gson's SerializedName maps each field to its
 * JSON key, and ErrorAwareResponse supplies the error handling.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AuthenticationResponse extends ErrorAwareResponse implements ResultPayload {
@SerializedName(value = "customerName")
    @Expose
    private String customerName;

@SerializedName(value = "isCustomerDeceased")
    @Expose
    private Boolean isCustomerDeceased;

@SerializedName(value = "authenticated")
    @Expose
    private Boolean authenticated;

@SerializedName(value = "analyticsID")
    @Expose
    private String analyticsID;

/**
 * The JSON key has a hyphen, so SerializedName is what ties it to this camel-case field under
 * Gson's default naming; the same holds for refresh-token below.
 */
@SerializedName(value = "access-token")
    @Expose
    private String accessToken;

@SerializedName(value = "refresh-token")
    @Expose
    private String refreshToken;

    public final Boolean getCustomerDeceased() {
        return this.isCustomerDeceased;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAnalyticsID() {
        return this.analyticsID;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApiAuthenticationBasicPostResponseModel: \n");
        builder.append("customer: ");
        builder.append(this.customerName);
        builder.append(" \n");
        builder.append("isDeceased: ");
        builder.append(this.isCustomerDeceased);
        builder.append("\n");
        builder.append("authenticated: ");
        builder.append(this.authenticated);
        builder.append(" \n");
        builder.append("accessToken: ");
        // The token's value never enters the string: a present token prints as <redacted> and an
        // absent one as null. The refresh token and analytics ID are left out entirely.
        builder.append(this.accessToken == null ? "null" : "<redacted>");
        builder.append(" \n");
        return builder.toString();
    }
}
