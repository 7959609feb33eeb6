/*
 * Immutable bundle of an identifier, the TransferValues request that was sent and the
 * TransactionDetailsResponse returned for it; only the request and the response can be read.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandedFormat implements ResultPayload {
    private final String uid;
    private final TransferValues request;
    private final TransactionDetailsResponse response;

    public final TransferValues getRequest() {
        return this.request;
    }

    public final TransactionDetailsResponse getResponse() {
        return this.response;
    }

    /**
     * All three arguments must be non-null, or Kotlin's checks throw before any field is set.
     */
    public ExpandedFormat(String uid, TransferValues request, TransactionDetailsResponse response) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.uid = uid;
        this.request = request;
        this.response = response;
    }
}
