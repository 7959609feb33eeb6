/*
 * Request body for a transfer to another account. The constructor requires a non-null target
 * account and date, turns the date into API text, and keeps the amount, which may be null, and a
 * closure flag.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TransferRequest {
    private final java.lang.String targetAccount;
    private final java.lang.String intendedDate;
    private final Integer amount;
    private final java.lang.Boolean isClosure;

    public TransferRequest(java.lang.String toAccount, Date date, Integer amount, boolean isClosure) {
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(date, "date");
        this.targetAccount = toAccount;
        this.intendedDate = DateFormattersKt.formatForApi(date);
        this.amount = amount;
        // The primitive flag is boxed into the Boolean field, so isClosure always holds a value.
        this.isClosure = isClosure;
    }
}
