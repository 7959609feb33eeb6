/*
 * Holds an access and refresh token pair in memory through the TokenPair interface, with a
 * toString that hides both values.
 */
package app.registration;

public final class ApiLiveToken implements TokenPair {

    private String accessToken;

    private String refreshToken;

    /**
     * No null check, so either token may be null, and the getters return it unchanged.
     */
    public ApiLiveToken(String str, String str2) {
        this.accessToken = str;
        this.refreshToken = str2;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String toString() {
        // Shows only whether each token is present: a null token prints "null", any other value
        // prints "<redacted>".
        return "ApiLiveToken: \naccessToken: " + (getAccessToken() == null ? "null" : "<redacted>") + " \nrefreshToken: " + (getRefreshToken() == null ? "null" : "<redacted>") + " \n";
    }
}
