/*
 * Answers availability questions about an account from two nullable parts, a PayIn2 and a
 * Withdrawals record. The lookups isMethodAvailable and findMethod find a WithdrawalType among the
 * withdrawal methods, and the per-type helpers and isAllowed build on them. isChannelAvailable
 * falls back to the closure method when the partial one is unusable, and hasSelectableAccounts
 * counts target accounts for a type. The restriction flags near the end treat a missing part, a
 * null flag or a false flag alike as restricted.
 */
package app.registration;

import app.registration.WithdrawalMethod.WithdrawalType;
import kotlin.jvm.internal.Intrinsics;

public final class CardRecord extends ErrorAwareResponse implements ResultPayload {
    private PayIn2 paymentIn;
    private Withdrawals withdrawal;

    public final PayIn2 getPaymentIn() {
        return this.paymentIn;
    }

    public final Withdrawals getWithdrawal() {
        return this.withdrawal;
    }

    /**
     * True only when the pay-in flag is exactly false and at least one reason exists; a null flag
     * gives false. The later reads of paymentIn are reached only when it is non-null, because
     * areEqual(null, false) is false first.
     */
    public final boolean hasPayInUnavailableReasons() {
        PayIn2 paymentIn = this.paymentIn;
        Boolean available = paymentIn != null ? paymentIn.getPayInAvailable() : null;
        return Intrinsics.areEqual(available, false) && this.paymentIn.getPayInUnavailableReasons() != null && this.paymentIn.getPayInUnavailableReasons().length != 0;
    }

    /**
     * The same rule for withdrawals: the flag must be exactly false and the reasons array
     * non-empty.
     */
    public final boolean hasWithdrawalUnavailableReasons() {
        Withdrawals withdrawal = this.withdrawal;
        Boolean available = withdrawal != null ? withdrawal.getWithdrawalAvailable() : null;
        return Intrinsics.areEqual(available, false) && this.withdrawal.getWithdrawalUnavailableReasons() != null && this.withdrawal.getWithdrawalUnavailableReasons().length != 0;
    }

    /**
     * Compares each reason code as a string and returns on the first match. A null withdrawal
     * record or reasons array gives false.
     */
    public final boolean hasUnavailableReason1023() {
        Withdrawals withdrawal = this.withdrawal;
        if (withdrawal != null) {
            WithdrawalUnavailableReasons[] unavailableReasons = withdrawal.getWithdrawalUnavailableReasons();
            if (unavailableReasons != null) {
                for (WithdrawalUnavailableReasons element : unavailableReasons) {
                    if (Intrinsics.areEqual(element.getUnavailableReasonCode(), "1023")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Delegates the lookup to Withdrawals.findMethod and also needs the found method to report
     * itself available. A missing record or method gives false.
     */
    public final boolean isMethodAvailable(WithdrawalType mtd) {
        Intrinsics.checkParameterIsNotNull(mtd, "mtd");
        Withdrawals withdrawal = this.withdrawal;
        boolean available = false;
        if (withdrawal != null) {
            WithdrawalMethod method = withdrawal.findMethod(mtd);
            if (method != null && method.isMethodAvailable()) {
                available = true;
            }
        }

        return available;
    }

    public final boolean isPartialElectronicAvailable() {
        return this.isMethodAvailable(WithdrawalType.PartialElectronic);
    }

    public final boolean isPartialInternalAvailable() {
        return this.isMethodAvailable(WithdrawalType.PartialInternal);
    }

    public final boolean isClosureElectronicAvailable() {
        return this.isMethodAvailable(WithdrawalType.ClosureElectronic);
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, b becomes false before the real
     * method is called.
     */
    public static boolean isClosureInternalAvailable$default(CardRecord record, boolean b, int mask, Object unused) {
        if ((mask & 1) != 0) {
            b = false;
        }

        return record.isClosureInternalAvailable(b);
    }

    public final boolean isClosureInternalAvailable(boolean b) {
        return this.isMethodAvailable(WithdrawalType.ClosureInternal);
    }

    /**
     * Returns the found method's type as text from toString, or an empty string when the record,
     * the method or its type is null.
     */
    public final String getMethodTypeName(WithdrawalType mtd) {
        Intrinsics.checkParameterIsNotNull(mtd, "mtd");
        Withdrawals withdrawal = this.withdrawal;
        WithdrawalMethod m = withdrawal != null ? withdrawal.findMethod(mtd) : null;
        if (m != null) {
            WithdrawalType type = m.getType();
            if (type != null) {
                String name = type.toString();
                if (name != null) {
                    return name;
                }
            }
        }

        return "";
    }

    /**
     * A closure request (closure true) always gives false. Example: internal is true,
     * PartialInternal is unavailable and ClosureInternal is available, so the result is true.
     */
    public final boolean isChannelAvailable(boolean closure, boolean internal) {
        boolean available = false;
        if (!closure) {
            WithdrawalMethod partialMethod = this.findMethod(false, internal);
            // The closure method only counts when the partial method is missing or unavailable
            if (partialMethod == null || !partialMethod.isMethodAvailable()) {
                WithdrawalMethod closureMethod = this.findMethod(true, internal);
                if (closureMethod != null && closureMethod.isMethodAvailable()) {
                    available = true;
                }
            }
        }

        return available;
    }

    /**
     * Maps the two flags to one of four types, for example closure and internal to
     * ClosureInternal. It then scans the withdrawal methods array itself and returns the first
     * entry whose type is identical to that enum, or null when there is no record, no array or no
     * match.
     */
    public final WithdrawalMethod findMethod(boolean closure, boolean internal) {
        WithdrawalType type;
        if (closure) {
            type = internal ? WithdrawalType.ClosureInternal : WithdrawalType.ClosureElectronic;
        } else {
            type = internal ? WithdrawalType.PartialInternal : WithdrawalType.PartialElectronic;
        }

        Withdrawals withdrawal = this.withdrawal;
        WithdrawalMethod[] methods = withdrawal != null ? withdrawal.getWithdrawalMethods() : null;
        if (methods != null) {
            for (WithdrawalMethod method : methods) {
                if (method.getType() == type) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Internal types need at least one withdraw-to account marked available for transfer.
     * Electronic types need at least one nominated bank account, whatever its state. A null record
     * or array leaves the answer false.
     */
    public final boolean hasSelectableAccounts(WithdrawalType method) {
        Intrinsics.checkParameterIsNotNull(method, "method");
        boolean hasInternalAccounts = false;
        boolean hasNominatedAccounts = false;
        if (method == WithdrawalType.PartialInternal || method == WithdrawalType.ClosureInternal) {
            Withdrawals withdrawal = this.withdrawal;
            WithdrawToAccount[] accounts;
            if (withdrawal != null) {
                accounts = withdrawal.getWithdrawToAccounts();
            } else {
                accounts = null;
            }
            Integer availableCount;
            if (accounts != null) {
                int count = 0;

                for (WithdrawToAccount account : accounts) {
                    if (account.isAvailableForTransfer()) {
                        count++;
                    }
                }

                availableCount = Integer.valueOf(count);
            } else {
                availableCount = null;
            }

            if (availableCount != null && availableCount > 0) {
                hasInternalAccounts = true;
            }
        }
        if (method == WithdrawalType.PartialElectronic || method == WithdrawalType.ClosureElectronic) {
            Withdrawals withdrawal = this.withdrawal;
            NominatedBankAccounts[] nominatedAccounts;
            if (withdrawal != null) {
                nominatedAccounts = withdrawal.getNominatedBankAccounts();
            } else {
                nominatedAccounts = null;
            }

            Integer nominatedCount;
            if (nominatedAccounts != null) {
                int count = 0;

                // Counts every element without a condition, so the count equals the array length.
                for (int i = 0; i < nominatedAccounts.length; ++i) {
                    ++count;
                }

                nominatedCount = Integer.valueOf(count);
            } else {
                nominatedCount = null;
            }

            if (nominatedCount != null && nominatedCount > 0) {
                hasNominatedAccounts = true;
                return hasNominatedAccounts;
            }
        }

        // For internal types this is the counted result. Electronic types reach this line only
        // when they have no nominated accounts, and then get false.
        return hasInternalAccounts;
    }


    // The options as the payment-type list reads them (PaymentOptionsBuilder).

    /** Paying in has restrictions: it is not available. */
    public final boolean isPayInRestricted() {
        // Only Boolean.TRUE clears the restriction; a missing paymentIn or a null flag counts as
        // restricted.
        return this.paymentIn == null || !Boolean.TRUE.equals(this.paymentIn.getPayInAvailable());
    }

    /** Withdrawing has restrictions. */
    public final boolean isRestricted() {
        // As for pay-in, anything other than Boolean.TRUE on a present withdrawal record counts as
        // restricted.
        return this.withdrawal == null || !Boolean.TRUE.equals(this.withdrawal.getWithdrawalAvailable());
    }

    /** Withdrawals are refused outright (reason 1023). */
    public final boolean isBlocked() {
        return hasUnavailableReason1023();
    }

    /**
     * Returns the same object as getWithdrawal.
     */
    public final Withdrawals getTransferSet() {
        return this.withdrawal;
    }

    /**
     * Returns the same object as getPaymentIn.
     */
    public final PayIn2 getSecondaryOptions() {
        return this.paymentIn;
    }

    /** The account may pay in (the pay-in direction), or withdraw by the internal or electronic channel. */
    public final boolean isAllowed(TransferDirection direction, boolean internal) {
        // The pay-in direction ignores internal and depends only on the pay-in flag.
        if (direction == TransferDirection.SecondaryToPrimary_PayIn) {
            return !isPayInRestricted();
        }
        WithdrawalMethod partial = findMethod(false, internal);
        // True when the partial method on the channel is available, or failing that when the
        // closure method on the same channel is. Example: internal is false, PartialElectronic is
        // unavailable and ClosureElectronic is available, so the result is true.
        return (partial != null && partial.isMethodAvailable()) || isChannelAvailable(false, internal);
    }
}
