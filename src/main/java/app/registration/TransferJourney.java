/*
 * Keeps the state of one transfer journey around a primary account: an optional AccountLabel for
 * the other account, a direction, and flags for closing, transferring, keeping, progress and
 * internal moves. The direction starts as Unknown and can never be set to null. It decides the
 * prompts and which account counts as source or destination. isClosingAccount and isTransferring
 * together make isActive, and reset clears just those two. Identity rests on the primary account
 * alone, so equals, hashCode and toString ignore all the mutable state.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class TransferJourney {
    private AccountLabel accountLabel;
    private String accountPrimary;
    private TransferDirection direction;
    private boolean isClosingAccount;
    private boolean isKept;
    private boolean isTransferring;
    private PaymentMethod2 paymentMethod;

    /**
     * The other constructors delegate here, so every journey starts with direction Unknown.
     */
    public TransferJourney(String accountPrimary) {
        this.accountPrimary = accountPrimary;
        this.direction = TransferDirection.Unknown;
    }

    public final TransferDirection getDirection() {
        return this.direction;
    }

    public final boolean isClosingAccount() {
        return this.isClosingAccount;
    }

    public final void setClosingAccount(boolean z) {
        this.isClosingAccount = z;
    }

    public final boolean isTransferring() {
        return this.isTransferring;
    }

    public final void setTransferring(boolean z) {
        this.isTransferring = z;
    }

    public final boolean isKept() {
        return this.isKept;
    }

    public final void setKept(boolean z) {
        this.isKept = z;
    }

    public final PaymentMethod2 getPaymentMethod() {
        return this.paymentMethod;
    }

    public final void setPaymentMethod(PaymentMethod2 paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public TransferJourney(String accountPrimary, AccountLabel label) {
        this(accountPrimary);
        this.accountPrimary = accountPrimary;
        this.accountLabel = label;
    }

    public TransferJourney() {
        this(null);
    }

    public final boolean isActive() {
        // Either flag makes the journey active, which switches getActionTitle to "Close account"
        // even when only isTransferring is true.
        return this.isClosingAccount || this.isTransferring;
    }

    public final void reset() {
        // Leaves the direction, label, payment method and other flags as they are.
        this.isClosingAccount = false;
        this.isTransferring = false;
    }

    public final void setAccountLabel(AccountLabel label) {
        this.accountLabel = label;
    }

    public final void setDirection(TransferDirection direction) {
        // Rejects null, which keeps the switches in the name getters from meeting a null
        // direction.
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
    }

    public final String getAccountPrimary() {
        return this.accountPrimary;
    }

    public final AccountLabel getAccountLabel() {
        return this.accountLabel;
    }

    public final TransferDirection currentDirection() {
        return this.direction;
    }

    public final String getDirectionShortText() {
        // PayIn maps to "in", Withdraw to "out" and Unknown to "".
        if (currentDirection() == TransferDirection.SecondaryToPrimary_PayIn) {
            return "in";
        }
        return currentDirection() == TransferDirection.PrimaryToSecondary_Withdraw ? "out" : "";
    }

    public final String getActionTitle() {
        if (isActive()) {
            return "Close account";
        }
        return "Transfer & Pay";
    }

    public final String getPrimaryPrompt() {
        if (currentDirection() == TransferDirection.SecondaryToPrimary_PayIn) {
            return "You are paying in to:";
        }
        if (currentDirection() == TransferDirection.PrimaryToSecondary_Withdraw) {
            // For Withdraw the text depends on isClosingAccount; when it is true, the prompt reads
            // "You are closing your:".
            return this.isClosingAccount ? "You are closing your:" : "You are withdrawing from:";
        } else {
            return "Your primary selected account:";
        }
    }

    public final String getClosingPrompt() {
        // Gives the same text as getPrimaryPrompt for every direction and flag.
        if (currentDirection() == TransferDirection.SecondaryToPrimary_PayIn) {
            return "You are paying in to:";
        }
        if (currentDirection() == TransferDirection.PrimaryToSecondary_Withdraw) {
            return this.isClosingAccount ? "You are closing your:" : "You are withdrawing from:";
        } else {
            return "Your primary selected account:";
        }
    }

    public final String getSecondaryPrompt() {
        if (currentDirection() == TransferDirection.SecondaryToPrimary_PayIn) {
            return "From:";
        }
        return currentDirection() == TransferDirection.PrimaryToSecondary_Withdraw ? "To:" : "Your secondary selected account:";
    }

    public final String getSourceAccountName() {
        // For Withdraw the source is the label's title, and for PayIn it is the primary account;
        // getDestinationAccountName swaps the two. A missing label yields null, while Unknown
        // yields "".
        switch (getDirection()) {
            case PrimaryToSecondary_Withdraw:
                AccountLabel label = this.accountLabel;
                if (label != null) {
                    return label.getTitle();
                }
                return null;
            case SecondaryToPrimary_PayIn:
                return this.accountPrimary;
            default:
                return "";
        }
    }

    public final String getDestinationAccountName() {
        switch (getDirection()) {
            case PrimaryToSecondary_Withdraw:
                return this.accountPrimary;
            case SecondaryToPrimary_PayIn:
                AccountLabel label = this.accountLabel;
                if (label != null) {
                    return label.getTitle();
                }
                return null;
            default:
                return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only accountPrimary is compared, so two journeys on the same account are equal
            // whatever their direction or flags; two with a null account are equal too.
            if ((obj instanceof TransferJourney) && Intrinsics.areEqual((Object) this.accountPrimary, (Object) ((TransferJourney) obj).accountPrimary)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountPrimary;
        // Built from the same single field as equals, so changing the flags or direction never
        // changes the hash.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "JourneyTP(accountPrimary=" + this.accountPrimary + ")";
    }

    private boolean inProgress;

    /** The account whose payment options the journey fetches. */
    public final String getToken() {
        // Returns the same value as getAccountPrimary.
        return this.accountPrimary;
    }

    public final boolean getInProgress() {
        return this.inProgress;
    }

    public final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public final TransferDirection getJourneyType() {
        // Returns the same value as getDirection and currentDirection.
        return this.direction;
    }

    /** Money moves to another of the customer's accounts (internal), not to a nominated bank account. */
    private boolean isInternal;

    public final boolean isInternal() {
        return this.isInternal;
    }

    public final void setInternal(boolean internal) {
        this.isInternal = internal;
    }
}
