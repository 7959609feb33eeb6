/*
 * Read access to an access and refresh token pair, implemented by ApiLiveToken and ApiTestToken.
 */
package app.registration;

public interface TokenPair {
    String getRefreshToken();

    String getAccessToken();
}
