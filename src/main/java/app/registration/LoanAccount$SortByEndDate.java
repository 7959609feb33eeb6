/*
 * Orders interest rate bands by ascending end date using Kotlin's compareValues, so a band with a
 * null end date sorts before any dated band.
 */
package app.registration;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LoanAccount$SortByEndDate<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((LoanAccount.InterestRateBand) first).getEndDate(), (Comparable) ((LoanAccount.InterestRateBand) second).getEndDate());
    }
}
