/*
 * Holds the data for a card payment request: the account to pay, the card type, the amount and a
 * fixed result page, plus optional third-party holder details. The seven-argument constructor
 * first delegates to the three-argument one, so the base fields are set and thirdPartyDetails
 * starts as null. It then replaces that null with a ThirdPartyDetails only when the signed flag,
 * the address and the postcode allow it.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardPayment implements ResultPayload {
    private final String payToAccount;
    private final int amount;
    private final String cardType;
    private final String storeResultPage;
    private CardPayment.ThirdPartyDetails thirdPartyDetails;

    /**
     * Kotlin's parameter checks throw on a null toAccount or card before any field is set.
     */
    public CardPayment(String toAccount, String card, int amount) {
        Intrinsics.checkParameterIsNotNull(toAccount, "toAccount");
        Intrinsics.checkParameterIsNotNull(card, "card");
        // Both constructors pass through here, so every instance gets the same result page.
        this.storeResultPage = "https://www.bank.example";
        this.amount = amount;
        this.cardType = card;
        this.payToAccount = toAccount;
        this.thirdPartyDetails = (CardPayment.ThirdPartyDetails)null;
    }

    public CardPayment(String toAccount, String card, int amount, boolean signed, String cardHolderName, String address, String postcode) {
        this(toAccount, card, amount);
        Intrinsics.checkParameterIsNotNull(toAccount, "toAccount");
        Intrinsics.checkParameterIsNotNull(card, "card");
        // Third-party details need both an address and a postcode; a blank holder name is sent as null
        if (signed && address != null && address.length() != 0 && postcode != null && postcode.length() != 0) {
            // Example: signed is true, address and postcode are non-empty, and the holder name is
            // only spaces; the details are built with a null holder name. If signed is false, the
            // field stays null whatever the other arguments are.
            String holderName = cardHolderName != null && !StringsKt.isBlank((CharSequence)cardHolderName) ? cardHolderName : null;
            this.thirdPartyDetails = new CardPayment.ThirdPartyDetails(holderName, address, postcode);
        }
    }

    public static final class ThirdPartyDetails {
        private final String cardHolderName;
        private final String firstLineOfAddress;
        private final String postcode;

        /**
         * address and postcode must be non-null, but cardHolderName may be null.
         */
        public ThirdPartyDetails(String cardHolderName, String address, String postcode) {
            Intrinsics.checkParameterIsNotNull(address, "address");
            Intrinsics.checkParameterIsNotNull(postcode, "postcode");
            this.cardHolderName = cardHolderName;
            this.firstLineOfAddress = address;
            this.postcode = postcode;
        }
    }
}
