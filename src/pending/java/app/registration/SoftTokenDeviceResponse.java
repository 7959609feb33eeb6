package app.registration;

public final class SoftTokenDeviceResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("deviceID")
    private String deviceID;

    @Expose
    @JsonName("deviceName")
    private String deviceName;

    public final String getDeviceID() {
        return this.deviceID;
    }

    @Override
    public String toString() {
        return "ApiSoftTokenDeviceGetResponse: \n" + "deviceID: " + this.deviceID + " \n" + "deviceName: " + this.deviceName + " \n";
    }
}
