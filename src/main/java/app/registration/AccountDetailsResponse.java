/*
 * Gson model for an account-details reply that adds account status, device recognition and an
 * analytics identifier to the system availability and date fields that SystemAvailabilityResponse
 * also carries. Error handling comes from ErrorAwareResponse, and the type can be passed as a
 * ResultPayload. Callers read it only through getters.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class AccountDetailsResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("systemAvailability")
    private SystemAvailabilityResponse.Availability systemAvailability;

    @Expose
    @SerializedName("funderDate")
    private Date funderDate;

    @Expose
    @SerializedName("serverTime")
    private Date serverTime;

    /**
     * The JSON key customerSecurityAccountStatus is bound to a field with a shorter name, so
     * renaming the field does not change the wire format.
     */
    @Expose
    @SerializedName("customerSecurityAccountStatus")
    private AccountStatus accountStatus;

    /**
     * A Boolean wrapper, so a reply without this key leaves it null rather than false, and callers
     * must check for null before unboxing.
     */
    @Expose
    @SerializedName("deviceNotRecognised")
    private Boolean deviceNotRecognised;

    @Expose
    @SerializedName("analyticsID")
    private String analyticsID;

    public final SystemAvailabilityResponse.Availability getSystemAvailability() {
        return this.systemAvailability;
    }

    public final Date getFunderDate() {
        return this.funderDate;
    }

    public final Date getServerTime() {
        return this.serverTime;
    }

    public final AccountStatus getAccountStatus() {
        return this.accountStatus;
    }

    public final Boolean getDeviceNotRecognised() {
        return this.deviceNotRecognised;
    }

    public final String getAnalyticsID() {
        return this.analyticsID;
    }

    /**
     * Each constant matches its JSON string exactly. A status string not listed here leaves
     * accountStatus null under Gson's default enum handling.
     */
    public enum AccountStatus {
        @SerializedName("Deceased")
        @Expose Deceased,
        @SerializedName("Locked")
        @Expose Locked,
        @SerializedName("Active")
        @Expose Active,
        @SerializedName("Unavailable")
        @Expose Unavailable
    }
}
