package app.registration;

public final class DeviceRegistrationPermittedResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @JsonName("deviceRegistrationPermitted")
    private Boolean permitted;

    public final boolean isPermitted() {
        Boolean bool = this.permitted;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
