/*
 * Builds the display text for a product's interest rate and AER from the interest bands of the
 * first InterestRateFigures in a list, reading string templates from the application Resources.
 * format picks a template by band count: several bands give a lowest-to-highest range, one band
 * gives its raw values, and none gives an empty string. interestRates and aers parse band strings
 * into sorted BigDecimal lists, and the range case reads both ends of those lists.
 */
package app.registration;

import android.content.res.Resources;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterestRateFormatter {
    /**
     * Single shared instance; the class keeps no other state, so one object serves every caller.
     */
    public final static InterestRateFormatter INSTANCE;

    static {
        InterestRateFormatter instance = new InterestRateFormatter();
        INSTANCE = instance;
    }

    private InterestRateFormatter() {
    }

    /**
     * Only the first element of interests is read and later elements are ignored; an empty list
     * yields an empty string.
     */
    public final String format(List<InterestRateFigures> interests) {
        Intrinsics.checkNotNullParameter(interests, "interests");
        InterestRateFigures firstFigures = CollectionsKt.firstOrNull(interests);
        List<ProductSummaryBoxInterestBand> bands;
        int size;
        // A null first element or a null band list counts as zero bands and falls through to the
        // empty-string return.
        if (firstFigures != null && (bands = firstFigures.getInterestBands()) != null) {
            size = bands.size();
        } else {
            size = 0;
        }
        String rateText = "";
        String aer = "0";
        if (size > 1) {
            InterestRateFigures rateFigures = CollectionsKt.firstOrNull(interests);
            // Rates and AERs are parsed and sorted separately, so the lowest rate and the lowest
            // AER may come from different bands.
            List<BigDecimal> rates = interestRates(rateFigures != null ? rateFigures.getInterestBands() : null);
            InterestRateFigures aerFigures = CollectionsKt.firstOrNull(interests);
            List<BigDecimal> aerValues = aers(aerFigures != null ? aerFigures.getInterestBands() : null);
            if (rates.isEmpty() || aerValues.isEmpty()) {
                return "";
            }
            BigDecimal lowestRate = CollectionsKt.firstOrNull(rates);
            String minInterest;
            // Because both lists are sorted ascending, the first element is the minimum and the
            // last the maximum; each bound falls back to "0" if formatting yields null.
            if (lowestRate == null || (minInterest = DecimalFormatKt.formatTwoDecimal(lowestRate)) == null) {
                minInterest = "0";
            }
            BigDecimal highestRate = CollectionsKt.lastOrNull(rates);
            String maxInterest;
            if (highestRate == null || (maxInterest = DecimalFormatKt.formatTwoDecimal(highestRate)) == null) {
                maxInterest = "0";
            }
            BigDecimal lowestAer = CollectionsKt.firstOrNull(aerValues);
            String minAer;
            if (lowestAer == null || (minAer = DecimalFormatKt.formatTwoDecimal(lowestAer)) == null) {
                minAer = "0";
            }
            BigDecimal highestAer = CollectionsKt.lastOrNull(aerValues);
            if (highestAer != null) {
                String maxAer = DecimalFormatKt.formatTwoDecimal(highestAer);
                if (maxAer != null) {
                    aer = maxAer;
                }
            }
            // Only the two minimums are compared: when they render the same, the template without
            // AER figures is used even if the maximums differ.
            if (Intrinsics.areEqual((Object) minInterest, (Object) minAer)) {
                return MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.product_interest_range, minInterest, maxInterest);
            }
            return MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.product_interest_aer_range, minInterest, maxInterest, minAer, aer);
        }
        // With one band the band's raw strings are used without reformatting, each defaulting to
        // "0" when any link in the chain is null.
        if (size == 1) {
            InterestRateFigures rateFigures = CollectionsKt.firstOrNull(interests);
            List<ProductSummaryBoxInterestBand> rateBands;
            ProductSummaryBoxInterestBand rateBand;
            String interest;
            if (rateFigures == null || (rateBands = rateFigures.getInterestBands()) == null
                    || (rateBand = CollectionsKt.firstOrNull(rateBands)) == null || (interest = rateBand.getInterestRate()) == null) {
                interest = "0";
            }
            InterestRateFigures aerFigures = CollectionsKt.firstOrNull(interests);
            if (aerFigures != null) {
                List<ProductSummaryBoxInterestBand> aerBands = aerFigures.getInterestBands();
                if (aerBands != null) {
                    ProductSummaryBoxInterestBand aerBand = CollectionsKt.firstOrNull(aerBands);
                    if (aerBand != null) {
                        String bandAer = aerBand.getAer();
                        if (bandAer != null) {
                            aer = bandAer;
                        }
                    }
                }
            }
            // Example: a rate and AER that are both null each default to "0" and compare equal, so
            // rateText stays "" and the template receives an empty rate.
            if (Intrinsics.areEqual((Object) interest, (Object) aer)) {
                Resources resources = MellaviaApplication.Companion.getMellaviaAppResource();
                InterestRateFigures textFigures = CollectionsKt.firstOrNull(interests);
                if (textFigures != null) {
                    List<ProductSummaryBoxInterestBand> textBands = textFigures.getInterestBands();
                    if (textBands != null) {
                        ProductSummaryBoxInterestBand textBand = CollectionsKt.firstOrNull(textBands);
                        if (textBand != null) {
                            String bandRate = textBand.getInterestRate();
                            if (bandRate != null) {
                                rateText = bandRate;
                            }
                        }
                    }
                }
                return resources.getString(R.string.product_interest, rateText);
            }
            // The comparison is textual, so "1.5" and "1.50" count as different and select this
            // template showing both values.
            return MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.product_interest_aer, interest, aer);
        }
        return "";
    }

    /**
     * Parses each band's interest rate to BigDecimal, substituting zero when a string does not
     * parse, and returns the values sorted ascending; null or empty input gives an empty list.
     * Example: "2.5", "x", "1.1" gives 0, 1.1, 2.5.
     */
    public final List<BigDecimal> interestRates(List<ProductSummaryBoxInterestBand> list) {
        if (list == null || list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Iterable<ProductSummaryBoxInterestBand> iterable = list;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProductSummaryBoxInterestBand band : iterable) {
            BigDecimal rate = StringsKt.toBigDecimalOrNull(band.getInterestRate());
            if (rate == null) {
                BigDecimal valueOf = BigDecimal.valueOf(0);
                Intrinsics.checkNotNullExpressionValue(valueOf, "BigDecimal.valueOf(this.toLong())");
                rate = valueOf;
            }
            collection.add(rate);
        }
        return CollectionsKt.sorted((Iterable) collection);
    }

    /**
     * Same as interestRates but reads each band's AER; an unparsable AER becomes zero and so sorts
     * first, becoming the minimum AER that format shows.
     */
    public final List<BigDecimal> aers(List<ProductSummaryBoxInterestBand> list) {
        if (list == null || list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Iterable<ProductSummaryBoxInterestBand> iterable = list;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProductSummaryBoxInterestBand band : iterable) {
            BigDecimal aer = StringsKt.toBigDecimalOrNull(band.getAer());
            if (aer == null) {
                BigDecimal valueOf = BigDecimal.valueOf(0);
                Intrinsics.checkNotNullExpressionValue(valueOf, "BigDecimal.valueOf(this.toLong())");
                aer = valueOf;
            }
            collection.add(aer);
        }
        return CollectionsKt.sorted((Iterable) collection);
    }
}
