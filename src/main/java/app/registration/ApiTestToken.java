/*
 * Gson model of a token reply with hyphenated keys that also serves as a TokenPair.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiTestToken implements TokenPair, ResultPayload {

    @Expose
    @SerializedName("access-token")
    private String accessToken;

    @Expose
    @SerializedName("refresh-token")
    private String refreshToken;

    /**
     * No getter exists for this field, so outside reflection it can be seen only through toString.
     */
    @Expose
    @SerializedName("jade-token")
    private String jadeToken;

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String toString() {
        // Unlike ApiLiveToken, this prints all three token values in full.
        return "ApiTestToken: \n" + "accessToken: " + getAccessToken() + " \n" + "refreshToken: " + getRefreshToken() + " \n" + "jadeToken: " + this.jadeToken + " \n";
    }
}
