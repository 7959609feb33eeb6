package app.registration;

public final class ApiTestToken implements TokenPair, ResultPayload {

    @Expose
    @JsonName("access-token")
    private String accessToken;

    @Expose
    @JsonName("refresh-token")
    private String refreshToken;

    @Expose
    @JsonName("jade-token")
    private String jadeToken;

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
        return "ApiTestToken: \n" + "accessToken: " + getAccessToken() + " \n" + "refreshToken: " + getRefreshToken() + " \n" + "jadeToken: " + this.jadeToken + " \n";
    }
}
