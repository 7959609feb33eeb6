/*
 * Gson model of the server's availability state and its dates. The nested Availability enum is
 * also used by AccountDetailsResponse.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class SystemAvailabilityResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("systemAvailability")
    private Availability systemAvailability;

    /**
     * Parsed into a Date by whichever date format the Gson instance uses, and left null when the
     * key is missing.
     */
    @Expose
    @SerializedName("funderDate")
    private Date funderDate;

    @Expose
    @SerializedName("serverTime")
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

    /**
     * The constants match JSON strings exactly. An unlisted value leaves the availability null, so
     * callers must handle null as well as the three states.
     */
    public enum Availability {
        @SerializedName("Unavailable")
        @Expose Unavailable,
        @SerializedName("Available")
        @Expose Available,
        @SerializedName("Maintenance")
        @Expose Maintenance
    }
}
