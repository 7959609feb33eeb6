/*
 * Request that sends one challenge answer as a one-element JSON array named challengeResponses.
 * Its toString reports how many answers there are without printing them.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.Unit;

public final class ApiAuthenticationBasicPostRequest implements ResultPayload {

    @Expose
    @SerializedName("challengeResponses")
    private final String[] challengeResponses;

    /**
     * The answer must be non-null or the Kotlin parameter check throws. The array is built here,
     * so it always holds exactly one element.
     */
    public ApiAuthenticationBasicPostRequest(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "answer");
        challengeResponses = new String[]{str};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiAuthenticationBasicPostRequest: \n");
        sb.append("challengeResponses count: ");
        String[] strArr = this.challengeResponses;
        Unit unit = null;
        // Appends the count, which is 1 for any instance built by the constructor. A null array
        // appends "null".
        sb.append(strArr != null ? Integer.valueOf(strArr.length) : null);
        sb.append(" \n");
        sb.append("challengeResponses: ");
        String[] strArr2 = this.challengeResponses;
        // the answers themselves are never printed, only Unit when there are any
        if (strArr2 != null) {
            for (String str : strArr2) {
            }
            unit = Unit.INSTANCE;
        }
        // Appends "kotlin.Unit" when the array exists and "null" when it does not, so a log line
        // never contains an answer.
        sb.append(unit);
        sb.append('\n');
        return sb.toString();
    }
}
