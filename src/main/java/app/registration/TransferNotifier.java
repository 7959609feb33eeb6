/*
 * Bundles a reference, an ExpandedFormat and a TransactionDetails; getAccountRequest hands back
 * the ExpandedFormat.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class TransferNotifier implements ResultPayload {
    private final String urn;
    private final ExpandedFormat wq;
    private final TransactionDetails response;

    public final TransactionDetails getResponse() {
        return this.response;
    }

    public final ExpandedFormat getAccountRequest() {
        return this.wq;
    }

    /**
     * Only urn and wq are checked for null. response may be null, so getResponse can return null.
     */
    public TransferNotifier(String urn, ExpandedFormat wq, TransactionDetails response) {
        Intrinsics.checkParameterIsNotNull(urn, "urn");
        Intrinsics.checkParameterIsNotNull(wq, "wq");
        this.urn = urn;
        this.wq = wq;
        this.response = response;
    }
}
