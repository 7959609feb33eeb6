/*
 * Decides whether a SavingsProductEntity corresponds to a SavingsProductInterest by comparing
 * product codes. It scans the interest's frequency list twice, taking the first entry whose
 * frequency is exactly "Monthly" and then the first that is exactly "Annually". Their product
 * codes are then compared with the entity's monthly and annual codes. A missing list, entry or
 * code counts as an empty string.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SavingsProductMatcher {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SavingsProductMatcher INSTANCE = new SavingsProductMatcher();

    private SavingsProductMatcher() {
    }

    public final boolean matches(SavingsProductEntity savingsProductEntity, SavingsProductInterest detailModelResponse) {
        Intrinsics.checkNotNullParameter(savingsProductEntity, "savingsProductEntity");
        Intrinsics.checkNotNullParameter(detailModelResponse, "detailModelResponse");
        // Both codes start as "", so a missing list, a missing frequency or a null code all
        // compare as "". An entity whose code is null therefore never matches, while one whose
        // code is "" does.
        String str = "";
        String str2 = "";
        List<SavingsProductInterest.SavingsProductInterestFrequency> list = detailModelResponse.getAllInterestFrequencies();
        if (list != null) {
            Iterator<SavingsProductInterest.SavingsProductInterestFrequency> it2 = list.iterator();
            SavingsProductInterest.SavingsProductInterestFrequency rate = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                SavingsProductInterest.SavingsProductInterestFrequency next = it2.next();
                // Exact, case-sensitive comparison. The loop breaks at the first hit, so any later
                // "Monthly" entries are ignored.
                if (Intrinsics.areEqual(next.getInterestFrequency(), "Monthly")) {
                    rate = next;
                    break;
                }
            }
            if (rate != null) {
                String value = rate.getProductCode();
                if (value != null) {
                    str2 = value;
                }
            }
        }
        List<SavingsProductInterest.SavingsProductInterestFrequency> list2 = detailModelResponse.getAllInterestFrequencies();
        if (list2 != null) {
            Iterator<SavingsProductInterest.SavingsProductInterestFrequency> it3 = list2.iterator();
            SavingsProductInterest.SavingsProductInterestFrequency rate2 = null;
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                SavingsProductInterest.SavingsProductInterestFrequency next2 = it3.next();
                if (Intrinsics.areEqual(next2.getInterestFrequency(), "Annually")) {
                    rate2 = next2;
                    break;
                }
            }
            if (rate2 != null) {
                String value2 = rate2.getProductCode();
                if (value2 != null) {
                    str = value2;
                }
            }
        }
        // Both codes must agree. For example, frequencies [Monthly/M1, Annually/A1] match an
        // entity with monthly code M1 and annual code A1. If the Annually entry is removed, str
        // stays "", so annual code A1 no longer matches.
        return Intrinsics.areEqual(savingsProductEntity.getMonthlyProductCode(), str2) && Intrinsics.areEqual(savingsProductEntity.getAnnualProductCode(), str);
    }
}
