package app.registration;

public final class ContactPreferences extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("URCSendPermission")
    private SendPermission sendPermission;

    @Expose
    @JsonName("mobileTelephoneNumber")
    private String mobileNumber;

    @Expose
    @JsonName("postcode")
    private String postcode;

    public final boolean isLetter() {
        return this.sendPermission == SendPermission.Letter;
    }

    public final boolean isNoTelNumber() {
        return this.sendPermission == SendPermission.NoTelNumber;
    }

    public final boolean isSmsWithNumber() {
        return this.sendPermission == SendPermission.Sms && this.mobileNumber != null && this.mobileNumber.length() != 0;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public enum SendPermission {
        @JsonName("Letter") Letter,
        @JsonName("SMS") Sms,
        @JsonName("NoTelNumber") NoTelNumber,
        Unknown
    }
}
