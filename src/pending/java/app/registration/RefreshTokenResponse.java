package app.registration;

public final class RefreshTokenResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("access-token")
    private String accessToken;

    @Expose
    @JsonName("refresh-token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String toString() {
        return "ApiRefreshToken: \n" + "accessToken: " + this.accessToken + " \n" + "refreshToken: " + this.refreshToken + " \n";
    }
}
