/*
 * Pairs a payment reference with its PaymentOutcome; the constructor rejects null for either one,
 * and only the outcome can be read.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessPayload implements ResultPayload {
    private final String urn;
    private final PaymentOutcome response;

    public final PaymentOutcome getResponse() {
        return this.response;
    }

    public SuccessPayload(String urn, PaymentOutcome response) {
        Intrinsics.checkParameterIsNotNull(urn, "urn");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.urn = urn;
        this.response = response;
    }
}
