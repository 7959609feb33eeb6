package app.registration;

import java.math.BigDecimal;

/** The amount an entered amount is compared with (reached reflectively). */
public final class AmountReference {
    public static final AmountReference read = new AmountReference();

    public BigDecimal IconCompatParcelizer() {
        return BigDecimal.ZERO;
    }
}
