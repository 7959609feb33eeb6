/*
 * Immutable record of one API response: its IntPair result, the JSON it came from, a retry count,
 * a version, and an expiry time with its unit. Callers read the public fields directly or go
 * through getResult and toJson from ApiResponse.
 */
package app.registration;

import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

public class ExpiringConfig implements ApiResponse {
    public final long expiryTime;
    public final IntPair flagVersions;
    public final JSONObject resultJson;
    public final int retryCount;
    public final TimeUnit timeUnit;
    public final int version;

    public ExpiringConfig(long expiryTime, TimeUnit timeUnit, IntPair flagVersions, JSONObject resultJson, int retryCount, int version) {
        this.expiryTime = expiryTime;
        this.timeUnit = timeUnit;
        this.flagVersions = flagVersions;
        this.resultJson = resultJson;
        this.retryCount = retryCount;
        this.version = version;
    }

    public TimeUnit getTimeUnit() {
        return this.timeUnit;
    }

    /**
     * The raw expiry value is compared strictly and timeUnit is not applied, so an expiry equal to
     * the given time still counts as live.
     */
    public boolean isExpired(long timeInMillis) {
        return this.expiryTime < timeInMillis;
    }

    @Override
    public IntPair getResult() {
        return this.flagVersions;
    }

    @Override
    public JSONObject toJson() {
        return this.resultJson;
    }

    public long getExpiryTime() {
        return this.expiryTime;
    }
}
