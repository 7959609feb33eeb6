/*
 * Lists the ways money can be moved, each tied to an Android string resource id whose text a
 * caller looks up to show the method's name.
 */
package app.registration;

import com.mellavia.securepasscode.R;

public enum PaymentMethod2 {
    DebitCard(R.string.payment_method_debit_card),
    Cheque(R.string.payment_method_cheque),
    ElectronicPayment(R.string.payment_method_electronic),
    InternalTransfer(R.string.payment_method_internal_transfer),
    ExternalTransfer(R.string.payment_method_external_transfer);
    
    private final int stringResId;

    PaymentMethod2(int i) {
        this.stringResId = i;
    }

    public final int getStringResId() {
        return this.stringResId;
    }
}
