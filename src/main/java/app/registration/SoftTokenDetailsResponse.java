/*
 * Gson model of soft-token details: an activation code and a serial number.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SoftTokenDetailsResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("activationCode")
    private String activationCode;

    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public String toString() {
        // Logs the activation code and serial number in full, with "null" for either when missing.
        return "ApiSoftTokenDetailsGetResponse: \n" + "activationCode: " + this.activationCode + " \n" + "serialNumber: " + this.serialNumber + " \n";
    }
}
