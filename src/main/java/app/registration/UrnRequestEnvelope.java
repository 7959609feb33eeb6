/*
 * Immutable pairing of a reference, the TransferValues request and the TransferDetails response.
 * The constructor rejects null for all three, and only the request and the response have getters.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class UrnRequestEnvelope implements ResultPayload {
    private final String urn;
    private final TransferValues req;
    private final TransferDetails response;

    public final TransferValues getRequest() {
        return this.req;
    }

    public final TransferDetails getResponse() {
        return this.response;
    }

    public UrnRequestEnvelope(String urn, TransferValues req, TransferDetails response) {
        Intrinsics.checkParameterIsNotNull(urn, "urn");
        Intrinsics.checkParameterIsNotNull(req, "req");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.urn = urn;
        this.req = req;
        this.response = response;
    }
}
