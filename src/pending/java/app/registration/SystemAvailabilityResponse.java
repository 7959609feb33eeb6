package app.registration;

import java.util.Date;

public final class SystemAvailabilityResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("systemAvailability")
    private Availability systemAvailability;

    @Expose
    @JsonName("funderDate")
    private Date funderDate;

    @Expose
    @JsonName("serverTime")
    private Date serverTime;

    public final Availability getSystemAvailability() {
        return this.systemAvailability;
    }

    public final Date getFunderDate() {
        return this.funderDate;
    }

    public final Date getServerTime() {
        return this.serverTime;
    }

    public enum Availability {
        @JsonName("Unavailable")
        @Expose Unavailable,
        @JsonName("Available")
        @Expose Available,
        @JsonName("Maintenance")
        @Expose Maintenance
    }
}
