package app.registration;

import app.registration.WithdrawalMethod.MethodType;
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

    public final boolean hasPayInUnavailableReasons() {
        PayIn2 paymentIn = this.paymentIn;
        Boolean available = paymentIn != null ? paymentIn.getAvailable() : null;
        return Intrinsics.areEqual(available, false) && this.paymentIn.getUnavailableReasons() != null && this.paymentIn.getUnavailableReasons().length != 0;
    }

    public final boolean hasWithdrawalUnavailableReasons() {
        Withdrawals withdrawal = this.withdrawal;
        Boolean available = withdrawal != null ? withdrawal.getAvailable() : null;
        return Intrinsics.areEqual(available, false) && this.withdrawal.getUnavailableReasons() != null && this.withdrawal.getUnavailableReasons().length != 0;
    }

    public final boolean hasUnavailableReason1023() {
        Withdrawals withdrawal = this.withdrawal;
        if (withdrawal != null) {
            WithdrawalUnavailableReasons[] unavailableReasons = withdrawal.getUnavailableReasons();
            if (unavailableReasons != null) {
                for (WithdrawalUnavailableReasons element : unavailableReasons) {
                    if (Intrinsics.areEqual(element.getCode(), "1023")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final boolean isMethodAvailable(MethodType mtd) {
        Intrinsics.checkParameterIsNotNull(mtd, "mtd");
        Withdrawals withdrawal = this.withdrawal;
        boolean available = false;
        if (withdrawal != null) {
            WithdrawalMethod method = withdrawal.findMethod(mtd);
            if (method != null && method.isAvailable()) {
                available = true;
            }
        }

        return available;
    }

    public final boolean isPartialElectronicAvailable() {
        return this.isMethodAvailable(MethodType.PartialElectronic);
    }

    public final boolean isPartialInternalAvailable() {
        return this.isMethodAvailable(MethodType.PartialInternal);
    }

    public final boolean isClosureElectronicAvailable() {
        return this.isMethodAvailable(MethodType.ClosureElectronic);
    }

    public static boolean isClosureInternalAvailable$default(CardRecord record, boolean b, int mask, Object unused) {
        if ((mask & 1) != 0) {
            b = false;
        }

        return record.isClosureInternalAvailable(b);
    }

    public final boolean isClosureInternalAvailable(boolean b) {
        return this.isMethodAvailable(MethodType.ClosureInternal);
    }

    public final String getMethodTypeName(MethodType mtd) {
        Intrinsics.checkParameterIsNotNull(mtd, "mtd");
        Withdrawals withdrawal = this.withdrawal;
        WithdrawalMethod m = withdrawal != null ? withdrawal.findMethod(mtd) : null;
        if (m != null) {
            MethodType type = m.getType();
            if (type != null) {
                String name = type.toString();
                if (name != null) {
                    return name;
                }
            }
        }

        return "";
    }

    public final boolean isChannelAvailable(boolean closure, boolean internal) {
        boolean available = false;
        if (!closure) {
            WithdrawalMethod partialMethod = this.findMethod(false, internal);
            // The closure method only counts when the partial method is missing or unavailable
            if (partialMethod == null || !partialMethod.isAvailable()) {
                WithdrawalMethod closureMethod = this.findMethod(true, internal);
                if (closureMethod != null && closureMethod.isAvailable()) {
                    available = true;
                }
            }
        }

        return available;
    }

    public final WithdrawalMethod findMethod(boolean closure, boolean internal) {
        MethodType type;
        if (closure) {
            type = internal ? MethodType.ClosureInternal : MethodType.ClosureElectronic;
        } else {
            type = internal ? MethodType.PartialInternal : MethodType.PartialElectronic;
        }

        Withdrawals withdrawal = this.withdrawal;
        WithdrawalMethod[] methods = withdrawal != null ? withdrawal.getMethods() : null;
        if (methods != null) {
            for (WithdrawalMethod method : methods) {
                if (method.getType() == type) {
                    return method;
                }
            }
        }

        return null;
    }

    public final boolean hasSelectableAccounts(MethodType method) {
        Intrinsics.checkParameterIsNotNull(method, "method");
        boolean hasInternalAccounts = false;
        boolean hasNominatedAccounts = false;
        if (method == MethodType.PartialInternal || method == MethodType.ClosureInternal) {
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
                    if (account.isAvailable()) {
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
        if (method == MethodType.PartialElectronic || method == MethodType.ClosureElectronic) {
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

        return hasInternalAccounts;
    }

}
