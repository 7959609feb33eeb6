/*
 * Pairs a payment reference and an amount kept as text with the returned CardPaymentDetails. It
 * also carries a PaymentOutcome that is attached later through setResult. getAmountDecimal parses
 * the amount on each call, and getFormattedAmount formats that parsed value in UK currency style.
 */
package app.registration;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardPaymentResponse implements ResultPayload {
    private final String urn;
    private final String amount;
    private final CardPaymentDetails response;

    public final CardPaymentDetails getResponse() {
        return this.response;
    }

    /**
     * Null until setResult is called, because the constructor does not set it.
     */
    private PaymentOutcome result;

    public final void setResult(PaymentOutcome result) {
        this.result = result;
    }

    public final PaymentOutcome getResult() {
        return this.result;
    }

    public CardPaymentResponse(String urn, String amount, CardPaymentDetails response) {
        Intrinsics.checkParameterIsNotNull(urn, "urn");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.urn = urn;
        this.amount = amount;
        this.response = response;
    }

    /**
     * Returns null instead of throwing on bad text: "12.50" gives 12.50, while "abc" gives null.
     */
    public final BigDecimal getAmountDecimal() {
        return StringsKt.toBigDecimalOrNull(this.amount);
    }

    public final String getFormattedAmount() {
        BigDecimal amountDecimal = this.getAmountDecimal();
        String formatted;
        // An unparseable amount skips formatting and yields null, so callers must handle a missing
        // formatted amount.
        if (amountDecimal != null) {
            formatted = AmountFormatter.formatCurrencyUK(amountDecimal);
        } else {
            formatted = null;
        }

        return formatted;
    }
}
