package app.registration;

public final class RefreshTokenRequest implements ResultPayload {

    @Expose
    @JsonName("refresh-token")
    private final String refreshToken;

    public RefreshTokenRequest(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "refresh");
        refreshToken = str;
    }
}
