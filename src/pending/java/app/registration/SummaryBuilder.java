/*
 * Turns a savings product's content and interest response into the data shown in summary boxes.
 * buildSummaries makes one InterestRateFigures per frequency: bandsFor picks that frequency's
 * bands by entry name, labelFor picks the matching label from the content, and buildBandRows turns
 * each band into formatted balance range and rate strings. buildPdfDetails builds the two document
 * entries from the content's document codes. parseValue reads a contribution limit from the same
 * named frequency entries. The app context from MellaviaApplication supplies every localized
 * string.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.registration.Contribution.Period;
import app.registration.SavingsProductInterest.Band;
import app.registration.SavingsProductInterest.FrequencyData;
import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper object to build up product summary box data for both high-level product information and
 * PDF information.
 */
public final class SummaryBuilder {
    public static final SummaryBuilder INSTANCE = new SummaryBuilder();

    private SummaryBuilder() {
    }

    public final List<InterestRateFigures> buildSummaries(
            SavingsProductEntity content,
            SavingsProductInterest detail
    ) {

        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(detail, "detail");

        List<InterestRateFigures> summaries = new ArrayList<>();
        // Frequencies are taken in enum declaration order, so the list has one entry per Frequency
        // value in that order, even when the response has no data for a frequency.
        for (InterestRateFigures.Frequency frequency : InterestRateFigures.Frequency.values()) {
            List<FrequencyData> frequencyData = detail.getFrequencyData();
            if (frequencyData == null) {
                // A missing frequency list becomes empty. bandsFor then finds no match and returns
                // null, which turns into an empty band list further down.
                frequencyData = CollectionUtil.emptyList();
            }
            List<Band> bands = INSTANCE.bandsFor(frequency, frequencyData);
            String label = INSTANCE.labelFor(frequency, content);
            // A null label or null band list is replaced by "" or an empty list, so
            // InterestRateFigures never gets null for either.
            if (label == null) {
                label = "";
            }
            if (bands == null) {
                bands = CollectionUtil.emptyList();
            }
            List<ProductSummaryBoxInterestBand> boxBands = INSTANCE.buildBandRows(frequency, bands);
            summaries.add(new InterestRateFigures(frequency, label, boxBands));
        }
        return summaries;
    }

    /**
     * Returns the bands of the {@link FrequencyData} that matches the given frequency. The entries
     * are told apart by name.
     */
    public final List<Band> bandsFor(
            InterestRateFigures.Frequency frequency,
            List<FrequencyData> frequencyData
    ) {
        // If no entry has the exact name, case included, the result is null rather than an empty
        // list. Only the first matching entry is used when names repeat.
        switch (frequency) {
            case MONTHLY: {
                return frequencyData.stream()
                        .filter(it -> Intrinsics.areEqual(it.getName(), "Monthly"))
                        .findFirst()
                        .map(FrequencyData::getBands)
                        .orElse(null);
            }
            case ANNUALLY: {
                return frequencyData.stream()
                        .filter(it -> Intrinsics.areEqual(it.getName(), "Annually"))
                        .findFirst()
                        .map(FrequencyData::getBands)
                        .orElse(null);
            }
            default:
                throw new UnmatchedCaseException();
        }
    }

    /**
     * Extracts the label based on the frequency value
     */
    public final String labelFor(InterestRateFigures.Frequency frequency, SavingsProductEntity content) {
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(content, "content");
        String label;
        // MONTHLY and ANNUALLY each map to their own label getter. Any other Frequency value
        // throws UnmatchedCaseException.
        switch (frequency) {
            case MONTHLY:
                label = content.getMonthlyLabel();
                break;
            case ANNUALLY:
                label = content.getAnnualLabel();
                break;
            default:
                throw new UnmatchedCaseException();
        }
        return label;
    }

    /**
     * Takes the bands from the response and maps them to UI-friendly {@link ProductSummaryBoxInterestBand}s.
     * The second rate only comes from the band's own rate for monthly frequency.
     */
    public final List<ProductSummaryBoxInterestBand> buildBandRows(InterestRateFigures.Frequency frequency, List<Band> responseBands) {
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(responseBands, "responseBands");

        List<ProductSummaryBoxInterestBand> boxBands = new ArrayList<>();
        for (int i = 0, size = responseBands.size(); i < size; i++) {
            Band currentBand = responseBands.get(i);
            String minString;
            String minBalance = currentBand.getMinBalance();
            if (minBalance != null) {
                // new BigDecimal throws NumberFormatException for text that is not a plain decimal
                // number, and this applies to each balance and rate parsed below. A null minimum
                // stays null and is passed to the string format as it is.
                minString = AmountFormatter.formatCurrencyUK(new BigDecimal(minBalance));
            } else {
                minString = null;
            }

            /* For the last band the range shows only its minimum balance. Otherwise, we subtract
             * one from the minimum of the next band for the range display. */
            String rangeString;
            // The check uses equals against the final element, so a band equal to the last one
            // also takes this branch even earlier in the list.
            if (Intrinsics.areEqual(currentBand, CollectionUtil.last(responseBands))) {
                rangeString = MellaviaApplication.INSTANCE.getAppContext().getString(R.string.product_summary_balance_last, minString);
            } else {
                // A later band always exists here because the current band is not the last. With
                // minimums 0, 1000 and 5000, the first two ranges end at 999 and 4999 after
                // formatting, and the last shows only 5000.
                String nextBalance = responseBands.get(i + 1).getMinBalance();
                BigDecimal nextMin = nextBalance != null ? new BigDecimal(nextBalance) : null;
                String maxOneLess = null;
                // If the next band has no minimum, the upper end passed to the range string is
                // null.
                if (nextMin != null) {
                    BigDecimal other = BigDecimal.valueOf(1);
                    Intrinsics.checkNotNullExpressionValue(other, "BigDecimal.valueOf(this.toLong())");
                    BigDecimal sub2 = nextMin.subtract(other);
                    Intrinsics.checkNotNullExpressionValue(sub2, "this.subtract(other)");
                    if (sub2 != null) {
                        maxOneLess = AmountFormatter.formatCurrencyUK(sub2);
                    }
                }

                rangeString = MellaviaApplication.INSTANCE.getAppContext().getString(R.string.product_summary_balance_range, minString, maxOneLess);
            }
            Intrinsics.checkNotNullExpressionValue(rangeString, "if (currentBand == respo\u2026MaxBalance)\n            }");
            String maxBalance = currentBand.getMaxBalance();
            String maxString;
            // A missing maximum, or a null result from formatDecimal, falls back to "0".
            if (maxBalance == null || (maxString = DecimalFormatKt.formatDecimal(new BigDecimal(maxBalance))) == null) {
                maxString = "0";
            }

            String monthlyRateString = "0";
            // Only monthly bands format their own rate. For any other frequency the second value
            // is the same string as the formatted maximum, so an annual band with maximum 2.5
            // shows 2.5 twice.
            if (frequency == InterestRateFigures.Frequency.MONTHLY) {
                String rate = currentBand.getRate();
                if (rate != null) {
                    String formattedRate = DecimalFormatKt.formatDecimal(new BigDecimal(rate));
                    if (formattedRate != null) {
                        monthlyRateString = formattedRate;
                    }
                }
            } else {
                monthlyRateString = maxString;
            }

            // Bands keep their response order, one output row per input band.
            boxBands.add(new ProductSummaryBoxInterestBand(maxString, monthlyRateString, rangeString));
        }

        return boxBands;
    }

    /**
     * Builds the PDF entries: the product-specific document first, then the common document.
     */
    public final List<ProductSummaryBoxPDFDetail> buildPdfDetails(
            SavingsProductEntity content,
            String productTitle
    ) {
        // A null content or a missing code becomes "" before the file name lookup, so both entries
        // are always built.
        String documentCode = content != null ? content.getDocumentCode() : null;
        String commonFile = PdfFileNames.INSTANCE.fileName(documentCode != null ? documentCode : "");
        String commonText = MellaviaApplication.INSTANCE.getAppContext().getString(R.string.product_summary_pdf_common_text);
        Intrinsics.checkNotNullExpressionValue(commonText, "MellaviaApplication.skipt\u2026_summary_pdf_common_text)");
        ProductSummaryBoxPDFDetail commonPdf = new ProductSummaryBoxPDFDetail(commonText, commonFile);


        String secondaryDocumentCode = content != null ? content.getSecondaryDocumentCode() : null;
        String specificFile = PdfFileNames.INSTANCE.fileName(
                secondaryDocumentCode != null ? secondaryDocumentCode : "");
        String specificText = MellaviaApplication.INSTANCE.getAppContext().getString(R.string.product_summary_pdf_specific_text, productTitle);
        Intrinsics.checkNotNullExpressionValue(specificText, "MellaviaApplication.skipt\u2026            productTitle)");
        ProductSummaryBoxPDFDetail specificPdf = new ProductSummaryBoxPDFDetail(specificText, specificFile);

        // The entry for the secondary code goes first and the one for the main code second.
        // Callers that read by position rely on this order.
        List<ProductSummaryBoxPDFDetail> pdfDetails = new ArrayList<ProductSummaryBoxPDFDetail>();
        pdfDetails.add(specificPdf);
        pdfDetails.add(commonPdf);

        return pdfDetails;
    }


    public final long parseValue(
            Period period,
            SavingsProductInterest detail
    ) {
        // Both searches take the first entry whose name matches exactly, and stop there. A null
        // detail or null list leaves the value null.
        FrequencyData monthlyData = null;
        if (detail != null) {
            List<FrequencyData> frequencyData = detail.getFrequencyData();
            if (frequencyData != null) {
                Iterator<FrequencyData> iterator = frequencyData.iterator();
                while (iterator.hasNext()) {
                    FrequencyData element = iterator.next();
                    if (Intrinsics.areEqual(element.getName(), "Monthly")) {
                        monthlyData = element;
                        break;
                    }
                }
            }
        }

        FrequencyData annualData = null;
        if (detail != null) {
            List<FrequencyData> frequencyData = detail.getFrequencyData();
            if (frequencyData != null) {
                Iterator<FrequencyData> iterator = frequencyData.iterator();
                while (iterator.hasNext()) {
                    FrequencyData element = iterator.next();
                    if (Intrinsics.areEqual(element.getName(), "Annually")) {
                        annualData = element;
                        break;
                    }
                }
            }
        }

        long contributionLimit = 0L;

        if (period != null) {
            // A null period, a missing entry, a null value or text that toLongOrNull rejects all
            // leave the result at 0. toLongOrNull rejects decimals such as "12.50" and numbers
            // outside the long range.
            switch (period) {
                case NONE: {
                    // Prefer the monthly value and fall back to the annual one
                    Long limit = null;
                    String monthlyValue;
                    Long parsedMonthly;
                    // The annual value is tried only when the monthly one is missing or cannot be
                    // parsed. With monthly "abc" and annual "2000" the result is 2000, and with
                    // monthly "250" it is 250 whatever the annual value is.
                    if (monthlyData != null && (monthlyValue = monthlyData.getValue()) != null
                            && (parsedMonthly = StringsKt.toLongOrNull(monthlyValue)) != null) {
                        limit = parsedMonthly;
                    } else if (annualData != null) {
                        String annualValue = annualData.getValue();
                        if (annualValue != null) {
                            limit = StringsKt.toLongOrNull(annualValue);
                        }
                    }
                    if (limit != null) {
                        contributionLimit = limit;
                    }
                    break;
                }
                case ANNUAL:
                    // ANNUAL and MONTHLY each read only their own entry, with no fallback to the
                    // other.
                    if (annualData != null) {
                        String localValue = annualData.getValue();
                        if (localValue != null) {
                            Long parsedAnnual = StringsKt.toLongOrNull(localValue);
                            if (parsedAnnual != null) {
                                contributionLimit = parsedAnnual;
                            }
                        }
                    }
                    break;
                case MONTHLY:
                    if (monthlyData != null) {
                        String localValue = monthlyData.getValue();
                        if (localValue != null) {
                            Long parsedMonthly = StringsKt.toLongOrNull(localValue);
                            if (parsedMonthly != null) {
                                contributionLimit = parsedMonthly;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The result is 0 both when no limit is found and when the parsed limit really is 0.
        return contributionLimit;
    }
}
