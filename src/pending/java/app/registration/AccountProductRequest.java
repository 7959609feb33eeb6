package app.registration;

public final class AccountProductRequest implements ResultPayload {

    @Expose
    @JsonName("productCode")
    private final long productCode;

    @Expose
    @JsonName("accountName")
    private final String accountName;

    @Expose
    @JsonName("accountPurpose")
    private final String accountPurpose;

    public AccountProductRequest(String str, String str2, Long l) {
        this.accountName = str == null ? "" : str;
        this.accountPurpose = str2 == null ? "" : str2;
        this.productCode = l != null ? l.longValue() : 0L;
    }
}
