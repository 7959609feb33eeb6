/*
 * Holds an authentication reply for a registered customer: name, deceased flag and authenticated
 * flag from their JSON keys, with errors handled by ErrorAwareResponse. Unlike
 * AuthenticationResponse, it has no token fields.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RegisteredAuthenticationResponse extends ErrorAwareResponse implements ResultPayload {
@SerializedName(value = "customerName")
    @Expose
    private String customerName;

@SerializedName(value = "isCustomerDeceased")
    @Expose
    private Boolean isCustomerDeceased;

@SerializedName(value = "authenticated")
    @Expose
    private Boolean authenticated;

    /**
     * Returns the boxed flag, which is null if it was never set, so unboxing it without a check
     * can throw.
     */
    public final Boolean getCustomerDeceased() {
        return this.isCustomerDeceased;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApiAuthenticationBasicPostRegisteredResponseModel: \n");
        builder.append("customer: ");
        builder.append(this.customerName);
        builder.append(" \n");
        builder.append("isDeceased: ");
        builder.append(this.isCustomerDeceased);
        builder.append("\n");
        builder.append("authenticated: ");
        builder.append(this.authenticated);
        builder.append(" \n");
        return builder.toString();
    }
}
