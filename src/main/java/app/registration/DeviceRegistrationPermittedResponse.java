/*
 * Reply saying whether this device may be registered.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceRegistrationPermittedResponse extends ErrorAwareResponse implements ResultPayload {

    @Expose
    @SerializedName("deviceRegistrationPermitted")
    private Boolean permitted;

    /**
     * A missing or null flag is read as false, so registration is refused unless the server sends
     * true.
     */
    public final boolean isPermitted() {
        Boolean bool = this.permitted;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
