/*
 * Immutable value holder for three non-null strings, type, input and output, with value-based
 * equals, hashCode and toString; two instances are equal exactly when all three strings are equal.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorData {
    private final String input;
    private final String output;
    private final String type;

    public final String getType() {
        return this.type;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getOutput() {
        return this.output;
    }

    public CalculatorData(String type, String input, String output) {
        // Each check throws at construction if its argument is null, so the getters never return
        // null for instances built here.
        Intrinsics.checkNotNullParameter((Object) type, "type");
        Intrinsics.checkNotNullParameter((Object) input, "input");
        Intrinsics.checkNotNullParameter((Object) output, "output");
        this.type = type;
        this.input = input;
        this.output = output;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CalculatorData) {
            CalculatorData other = (CalculatorData) obj;
            // Fields compare with equals in the order type, input, output, stopping at the first
            // mismatch.
            if (!(Intrinsics.areEqual((Object) this.type, (Object) other.type) && Intrinsics.areEqual((Object) this.input, (Object) other.input) && Intrinsics.areEqual((Object) this.output, (Object) other.output))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        // The hash folds the fields with multiplier 31: type "a", input "b" and output "c" give
        // (97*31+98)*31+99 = 96354. The null branches can only yield 0, and they never fire after
        // the constructor checks.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.input;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.output;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "CalculatorData(type=" + this.type + ", input=" + this.input + ", output=" + this.output + ")";
    }
}
