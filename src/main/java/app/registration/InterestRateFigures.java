/*
 * Immutable, serializable value holding how often interest is paid, an illustration text and a
 * list of interest bands. The constructor rejects a null frequency or illustration but accepts a
 * null band list. Two instances are equal when all three fields are equal, with the bands compared
 * by List equality, which depends on their order.
 */
package app.registration;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the band list and each band along with this object, so they must be
 * serializable as well.
 */
public final class InterestRateFigures implements Serializable {
    private final String illustration;
    private final List<ProductSummaryBoxInterestBand> interestBands;
    private final InterestFrequency interestFrequency;

    public enum InterestFrequency {
        MONTHLY,
        ANNUALLY
    }

    public InterestRateFigures(InterestFrequency interestFrequency, String illustration, List<ProductSummaryBoxInterestBand> interestBands) {
        Preconditions.checkNotNull(interestFrequency, "interestFrequency");
        Preconditions.checkNotNull((Object) illustration, "illustration");
        this.interestFrequency = interestFrequency;
        this.illustration = illustration;
        // The list is kept as given, so changes made through the caller's reference show up here
        // and in equals and hashCode.
        this.interestBands = interestBands;
    }

    public final InterestFrequency getInterestFrequency() {
        return this.interestFrequency;
    }

    public final String getIllustration() {
        return this.illustration;
    }

    public final List<ProductSummaryBoxInterestBand> getInterestBands() {
        return this.interestBands;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InterestRateFigures) {
                InterestRateFigures interestRateFigures = (InterestRateFigures) other;
                if (Intrinsics.areEqual((Object) this.interestFrequency, (Object) interestRateFigures.interestFrequency) && Intrinsics.areEqual((Object) this.illustration, (Object) interestRateFigures.illustration) && Intrinsics.areEqual((Object) this.interestBands, (Object) interestRateFigures.interestBands)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InterestFrequency interestFrequency = this.interestFrequency;
        int i = 0;
        // The hash is (frequency * 31 + illustration) * 31 + bands, with 0 for a null field; the
        // enum's hashCode is identity-based, so the result can differ between runs.
        int hashCode = (interestFrequency != null ? interestFrequency.hashCode() : 0) * 31;
        String str = this.illustration;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List<ProductSummaryBoxInterestBand> list = this.interestBands;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "ProductSummaryBoxInterestRateFigures(interestFrequency=" + this.interestFrequency + ", illustration=" + this.illustration + ", interestBands=" + this.interestBands + ")";
    }
}
