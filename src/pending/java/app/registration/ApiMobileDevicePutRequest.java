package app.registration;

public final class ApiMobileDevicePutRequest {

    @Expose
    @JsonName("mobileDeviceName")
    private String mobileDeviceName;

    @Expose
    @JsonName("mobileDeviceID")
    private String mobileDeviceID;

    public ApiMobileDevicePutRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter((Object) str, "deviceName");
        Intrinsics.checkNotNullParameter((Object) str2, "deviceId");
        mobileDeviceName = str;
        mobileDeviceID = str2;
    }

    @Override
    public String toString() {
        return "ApiMobileDevicePutRequest: \n" + "mobileDeviceName: " + this.mobileDeviceName + " \n" + "mobileDeviceID: " + this.mobileDeviceID + " \n";
    }
}
