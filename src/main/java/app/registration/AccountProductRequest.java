/*
 * Outgoing request naming a savings product and giving the new account's name and purpose.
 */
package app.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AccountProductRequest implements ResultPayload {

    @Expose
    @SerializedName("productCode")
    private final long productCode;

    @Expose
    @SerializedName("accountName")
    private final String accountName;

    @Expose
    @SerializedName("accountPurpose")
    private final String accountPurpose;

    /**
     * Null arguments become "" or 0, so no field is ever sent as null. For example, (null,
     * "Saving", 12L) gives accountName "" and productCode 12.
     */
    public AccountProductRequest(String str, String str2, Long l) {
        this.accountName = str == null ? "" : str;
        this.accountPurpose = str2 == null ? "" : str2;
        this.productCode = l != null ? l.longValue() : 0L;
    }
}
