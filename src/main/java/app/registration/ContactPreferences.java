/*
 * Gson model of contact preferences in which the send permission picks one of three channels.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ContactPreferences extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("URCSendPermission")
    private SendPermission sendPermission;

    @Expose
    @SerializedName("mobileTelephoneNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("postcode")
    private String postcode;

    /**
     * Each is-method compares against one constant, so at most one of them returns true.
     */
    public final boolean isLetter() {
        return this.sendPermission == SendPermission.Letter;
    }

    public final boolean isNoTelNumber() {
        return this.sendPermission == SendPermission.NoTelNumber;
    }

    /**
     * SMS counts only with a non-empty number. Permission Sms with number "" or null returns
     * false.
     */
    public final boolean isSmsWithNumber() {
        return this.sendPermission == SendPermission.Sms && this.mobileNumber != null && this.mobileNumber.length() != 0;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    /**
     * Unknown has no SerializedName, so only the JSON string "Unknown" maps to it. Any other
     * unlisted string leaves sendPermission null, and then all three is-methods return false.
     */
    public enum SendPermission {
        @SerializedName("Letter") Letter,
        @SerializedName("SMS") Sms,
        @SerializedName("NoTelNumber") NoTelNumber,
        Unknown
    }
}
