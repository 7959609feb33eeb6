/*
 * Outgoing body that gives a mobile device's name and identifier under the JSON keys
 * mobileDeviceName and mobileDeviceID.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiMobileDevicePutRequest {

    @Expose
    @SerializedName("mobileDeviceName")
    private String mobileDeviceName;

    @Expose
    @SerializedName("mobileDeviceID")
    private String mobileDeviceID;

    /**
     * Both arguments are required, and a null one makes the Kotlin check throw before any field is
     * set.
     */
    public ApiMobileDevicePutRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter((Object) str, "deviceName");
        Intrinsics.checkNotNullParameter((Object) str2, "deviceId");
        mobileDeviceName = str;
        mobileDeviceID = str2;
    }

    @Override
    public String toString() {
        // Prints the device name and identifier in full.
        return "ApiMobileDevicePutRequest: \n" + "mobileDeviceName: " + this.mobileDeviceName + " \n" + "mobileDeviceID: " + this.mobileDeviceID + " \n";
    }
}
