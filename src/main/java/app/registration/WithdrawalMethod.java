/*
 * Describes one withdrawal route: its type, whether it is available, and why it is not. The nested
 * enum maps JSON names to constants and gives each partial and closure pair the same display text,
 * so the text alone cannot tell them apart. Equality, hashing and the text form use all three
 * fields.
 */
package app.registration;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalMethod {
    private boolean isMethodAvailable;
    private MethodUnavailableReasons[] methodUnavailableReasons;
    private WithdrawalType name;

    public enum WithdrawalType {
        @SerializedName("Partial Internal Transfer")
        PartialInternal {
            @Override
            public String toString() {
                return "Pay to another of your Fernvale accounts";
            }
        },
        @SerializedName("Closure Internal Transfer")
        ClosureInternal {
            @Override
            public String toString() {
                return "Pay to another of your Fernvale accounts";
            }
        },
        @SerializedName("Partial Electronic")
        PartialElectronic {
            @Override
            public String toString() {
                return "Pay to an external account";
            }
        },
        @SerializedName("Closure Electronic")
        ClosureElectronic {
            @Override
            public String toString() {
                return "Pay to an external account";
            }
        },
        /**
         * Has no JSON name and no display override, so toString gives Unknown, and under Gson's
         * mapping it matches only the literal name Unknown.
         */
        Unknown
    }

    public final WithdrawalType getType() {
        return this.name;
    }

    public final boolean isMethodAvailable() {
        return this.isMethodAvailable;
    }

    public final MethodUnavailableReasons[] getMethodUnavailableReasons() {
        return this.methodUnavailableReasons;
    }

    @Override
    public String toString() {
        // Unlike equality, the text form lists the contents of the reasons array.
        return "WithdrawalMethods(name=" + this.name + ", isMethodAvailable=" + this.isMethodAvailable + ", methodUnavailableReasons=" + Arrays.toString(this.methodUnavailableReasons) + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The reasons array compares by reference, so equal contents held in separate arrays
            // make two instances unequal.
            return (other instanceof WithdrawalMethod) && Intrinsics.areEqual(this.name, ((WithdrawalMethod) other).name) && this.isMethodAvailable == ((WithdrawalMethod) other).isMethodAvailable && Intrinsics.areEqual(this.methodUnavailableReasons, ((WithdrawalMethod) other).methodUnavailableReasons);
        }
        return true;
    }

    @Override
    public int hashCode() {
        WithdrawalType withdrawalType = this.name;
        // Example: a null type with availability true gives 0*31+1 = 1, then 1*31 plus the array's
        // content hash, or plus 0 for a null array.
        int iHashCode = ((withdrawalType != null ? withdrawalType.hashCode() : 0) * 31) + (this.isMethodAvailable ? 1 : 0);
        MethodUnavailableReasons[] methodUnavailableReasonsArr = this.methodUnavailableReasons;
        return (iHashCode * 31) + (methodUnavailableReasonsArr != null ? Arrays.hashCode(methodUnavailableReasonsArr) : 0);
    }
}
