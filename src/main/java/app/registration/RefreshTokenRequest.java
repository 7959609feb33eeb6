/*
 * Request body that carries a refresh token under the key refresh-token.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RefreshTokenRequest implements ResultPayload {

    @Expose
    @SerializedName("refresh-token")
    private final String refreshToken;

    /**
     * A null token makes the Kotlin check throw, so the sent value is never null.
     */
    public RefreshTokenRequest(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "refresh");
        refreshToken = str;
    }
}
