/*
 * Reply listing savings products. Each item holds a term in months and rate and display strings,
 * and any of them may be null. The items behave as value objects: equals, hashCode and toString
 * each use all six fields. The bitmask constructor lets an item be built with any chosen fields
 * left null, and the no-argument constructor uses it to start every field as null.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SavingsProductsResponse extends ErrorAwareResponse implements ResultPayload {

    /**
     * No annotation, so the JSON key must be savingsProducts. A missing key leaves the list null.
     */
    private List<SavingsProductItem> savingsProducts;

    public final List<SavingsProductItem> getSavingsProducts() {
        return this.savingsProducts;
    }

    public static final class SavingsProductItem {

        /**
         * An Integer wrapper, so a missing term stays null and is not read as 0.
         */
        private final Integer activeTermInMonths;

        /**
         * Has no getter. Outside reflection it is seen only through equals, hashCode and toString.
         */
        private final String aerRate;

        private final String productInfoKey;

        private final String productTitle;

        private final String minimumRate;

        private final String maximumRate;

        /**
         * Stores each argument unchanged, nulls included.
         */
        public SavingsProductItem(Integer num, String str, String str2, String str3, String str4, String str5) {
            this.activeTermInMonths = num;
            this.aerRate = str;
            this.productInfoKey = str2;
            this.productTitle = str3;
            this.minimumRate = str4;
            this.maximumRate = str5;
        }

        /**
         * Each set bit of i replaces one argument with null: bit 1 for num, 2 for str, 4 for str2,
         * 8 for str3, 16 for str4, 32 for str5. A mask of 5 nulls num and str2. The marker
         * argument is not used.
         */
        public SavingsProductItem(Integer num, String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (Integer) null : num, (i & 2) != 0 ? (String) null : str, (i & 4) != 0 ? (String) null : str2, (i & 8) != 0 ? (String) null : str3, (i & 16) != 0 ? (String) null : str4, (i & 32) != 0 ? (String) null : str5);
        }

        public final Integer getActiveTermInMonths() {
            return this.activeTermInMonths;
        }

        public final String getProductInfoKey() {
            return this.productInfoKey;
        }

        public final String getProductTitle() {
            return this.productTitle;
        }

        public final String getMinimumRate() {
            return this.minimumRate;
        }

        public final String getMaximumRate() {
            return this.maximumRate;
        }

        /**
         * Mask 63 sets all six bits, so every field starts null. Gson calls this constructor when
         * it builds an item, then fills in the keys present in the JSON.
         */
        public SavingsProductItem() {
            this((Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
        }

        /**
         * Compares all six fields in declaration order, treating two nulls as equal. The first
         * mismatch returns false.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SavingsProductItem) {
                    SavingsProductItem savingsProductItem = (SavingsProductItem) obj;
                    if (!Intrinsics.areEqual(this.activeTermInMonths, savingsProductItem.activeTermInMonths) || !Intrinsics.areEqual((Object) this.aerRate, (Object) savingsProductItem.aerRate) || !Intrinsics.areEqual((Object) this.productInfoKey, (Object) savingsProductItem.productInfoKey) || !Intrinsics.areEqual((Object) this.productTitle, (Object) savingsProductItem.productTitle) || !Intrinsics.areEqual((Object) this.minimumRate, (Object) savingsProductItem.minimumRate) || !Intrinsics.areEqual((Object) this.maximumRate, (Object) savingsProductItem.maximumRate)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Uses the 31-multiplier pattern over the six fields, with null as 0, and int arithmetic
         * wraps on overflow. With a term of 12 and all else null: 12 × 31^5 = 12 × 28629151 =
         * 343549812.
         */
        public int hashCode() {
            Integer num = this.activeTermInMonths;
            int iHashCode = (num != null ? num.hashCode() : 0) * 31;
            String str = this.aerRate;
            int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.productInfoKey;
            int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.productTitle;
            int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.minimumRate;
            int iHashCode5 = (iHashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.maximumRate;
            return iHashCode5 + (str5 != null ? str5.hashCode() : 0);
        }

        public String toString() {
            // Prints all six fields, including aerRate, which has no getter.
            return "SavingsProductItem(activeTermInMonths=" + this.activeTermInMonths + ", aerRate=" + this.aerRate + ", productInfoKey=" + this.productInfoKey + ", productTitle=" + this.productTitle + ", minimumRate=" + this.minimumRate + ", maximumRate=" + this.maximumRate + ")";
        }
    }
}
