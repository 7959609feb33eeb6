package app.registration;

import java.util.Date;

public final class AccountDetailsResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("systemAvailability")
    private SystemAvailabilityResponse.Availability systemAvailability;

    @Expose
    @JsonName("funderDate")
    private Date funderDate;

    @Expose
    @JsonName("serverTime")
    private Date serverTime;

    @Expose
    @JsonName("customerSecurityAccountStatus")
    private AccountStatus accountStatus;

    @Expose
    @JsonName("deviceNotRecognised")
    private Boolean deviceNotRecognised;

    @Expose
    @JsonName("analyticsID")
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

    public enum AccountStatus {
        @JsonName("Deceased")
        @Expose Deceased,
        @JsonName("Locked")
        @Expose Locked,
        @JsonName("Active")
        @Expose Active,
        @JsonName("Unavailable")
        @Expose Unavailable
    }
}
