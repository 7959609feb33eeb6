package app.registration;

public final class SoftTokenDetailsResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("activationCode")
    private String activationCode;

    @Expose
    @JsonName("serialNumber")
    private String serialNumber;

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public String toString() {
        return "ApiSoftTokenDetailsGetResponse: \n" + "activationCode: " + this.activationCode + " \n" + "serialNumber: " + this.serialNumber + " \n";
    }
}
