/*
 * Gson model of a soft-token device identifier and name.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SoftTokenDeviceResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("deviceID")
    private String deviceID;

    /**
     * Has no getter, so outside reflection the name is seen only through toString.
     */
    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    public final String getDeviceID() {
        return this.deviceID;
    }

    @Override
    public String toString() {
        // Prints both fields, and a missing one shows as "null".
        return "ApiSoftTokenDeviceGetResponse: \n" + "deviceID: " + this.deviceID + " \n" + "deviceName: " + this.deviceName + " \n";
    }
}
