/*
 * Mutable holder of display strings, a selection flag and card-payment entries that callers fill
 * in through setters. Only the card-type list is derived at construction: the constructor walks
 * the pay-in methods of a CardRecord and keeps the accepted card types of the last method of type
 * Card. Every other field starts as null or false until it is set.
 */
package app.registration;

import java.util.ArrayList;
import java.util.List;

public final class SummaryDetails {
    private boolean selected;
    private final List<String> cardTypes;
    private String detail;
    private String extra;
    private String footer;
    private String primaryLabel;
    private String secondaryLabel;

    public SummaryDetails() {
        // Passing null skips the scan, so the card-type list starts empty.
        this(null);
    }

    public final List<String> getCardTypes() {
        // Returns the list object itself, so a caller that adds to it or clears it changes this
        // instance.
        return this.cardTypes;
    }

    public final String getPrimaryLabel() {
        return this.primaryLabel;
    }

    public final void setPrimaryLabel(String str) {
        this.primaryLabel = str;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String str) {
        this.detail = str;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public SummaryDetails(CardRecord transferOptions) {
        this.cardTypes = new ArrayList();
        // Each nested null check ends the scan quietly, so a missing pay-in set, method array or
        // card-type array leaves the list empty.
        if (transferOptions != null) {
            PayIn2 optionSet = transferOptions.getPaymentIn();
            if (optionSet != null) {
                PaymentMethod[] paymentMethods = optionSet.getPaymentInMethods();
                if (paymentMethods != null) {
                    for (PaymentMethod paymentMethod : paymentMethods) {
                        PaymentMethod.PaymentMethodType kind = paymentMethod.getType();
                        if (kind != null) {
                            // Only the Card type is acted on; other method types are passed over.
                            switch (kind) {
                                case Card:
                                    // Each card entry replaces the card types collected so far
                                    this.cardTypes.clear();
                                    // For example, a Card entry listing "A" and "B" followed by
                                    // one listing "C" leaves just ["C"], and a later Card entry
                                    // with no accepted types leaves the list empty.
                                    AcceptableCardType cardType = paymentMethod.getAcceptableCardTypes();
                                    if (cardType != null) {
                                        String[] cardTypeNames = cardType.getCardType();
                                        if (cardTypeNames != null) {
                                            for (String str : cardTypeNames) {
                                                this.cardTypes.add(str);
                                            }
                                            // Both breaks leave the switch, not the loop, so the
                                            // scan goes on to the next payment method.
                                            break;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setSecondaryLabel(String str) {
        this.secondaryLabel = str;
    }

    public final String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setFooter(String str) {
        this.footer = str;
    }

    public final void setExtra(String str) {
        this.extra = str;
    }

    public final String getExtra() {
        return this.extra;
    }

    /** How often a regular payment is made (empty for a one-off). */
    private String frequency;

    public final String getFrequency() {
        return this.frequency;
    }

    public final void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /** A card payment: the amount, the card type, and the cardholder's details when it is another person's card. */
    private String amount;
    /**
     * A single chosen card type, kept apart from the cardTypes list that the constructor fills
     * from the CardRecord.
     */
    private String cardType;
    private boolean usingOtherCard;
    private String name;
    private String addressLine1;
    private String postcode;

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public final boolean isUsingOtherCard() {
        return this.usingOtherCard;
    }

    public final void setUsingOtherCard(boolean usingOtherCard) {
        this.usingOtherCard = usingOtherCard;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
