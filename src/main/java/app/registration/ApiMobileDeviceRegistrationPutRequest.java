/*
 * Outgoing body that registers a mobile device by sending its name and identifier together with a
 * registration code. It uses the same device keys as ApiMobileDevicePutRequest plus
 * registrationCode.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiMobileDeviceRegistrationPutRequest {

    @Expose
    @SerializedName("mobileDeviceName")
    private String mobileDeviceName;

    @Expose
    @SerializedName("mobileDeviceID")
    private String mobileDeviceID;

    @Expose
    @SerializedName("registrationCode")
    private String registrationCode;

    /**
     * All three arguments must be non-null or the Kotlin check throws, in order of deviceName,
     * deviceId, regCode.
     */
    public ApiMobileDeviceRegistrationPutRequest(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter((Object) str, "deviceName");
        Intrinsics.checkNotNullParameter((Object) str2, "deviceId");
        Intrinsics.checkNotNullParameter((Object) str3, "regCode");
        mobileDeviceName = str;
        mobileDeviceID = str2;
        registrationCode = str3;
    }

    @Override
    public String toString() {
        // The header reuses the label "ApiMobileDevicePutRequest", so log lines from the two
        // classes differ only by the registrationCode line. The code is printed in full.
        return "ApiMobileDevicePutRequest: \n" + "mobileDeviceName: " + this.mobileDeviceName + " \n" + "mobileDeviceID: " + this.mobileDeviceID + " \n" + "registrationCode: " + this.registrationCode + " \n";
    }
}
