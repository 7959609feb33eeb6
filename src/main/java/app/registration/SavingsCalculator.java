/*
 * Computes and holds a savings projection in which a yearly contribution earns a 25% bonus and
 * interest. The companion's calculate works out total contributions and bonuses directly, then
 * runs a year-by-year loop that adds each contribution and bonus and credits interest, and builds
 * an immutable instance from the results. equals, hashCode and toString cover all seven stored
 * fields.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class SavingsCalculator {
    public static final Companion Companion = new Companion(null);
    /**
     * Final balance divided by total contributions, minus one: the growth as a fraction, such as
     * 0.31145.
     */
    private final BigDecimal percentageIncreaseOnContribution;
    private final BigDecimal perYearContribution;
    private final BigDecimal interestEarned;
    private final BigDecimal totalContributions;
    private final BigDecimal total;
    private final int numberOfYears;
    private final BigDecimal totalBonuses;

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SavingsCalculator) {
                SavingsCalculator other = (SavingsCalculator)object;
                // BigDecimal equality includes scale, so 5000.0 and 5000.00 make otherwise equal
                // results unequal.
                if (Intrinsics.areEqual(this.totalContributions, other.totalContributions) && Intrinsics.areEqual(this.totalBonuses, other.totalBonuses) && Intrinsics.areEqual(this.interestEarned, other.interestEarned) && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.percentageIncreaseOnContribution, other.percentageIncreaseOnContribution) && Intrinsics.areEqual(this.perYearContribution, other.perYearContribution) && this.numberOfYears == other.numberOfYears) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BigDecimal bigDecimal = this.totalContributions;
        int perYearHash = 0;
        int totalContributionsHash = bigDecimal != null ? ((Object)bigDecimal).hashCode() : 0;
        bigDecimal = this.totalBonuses;
        int totalBonusesHash = bigDecimal != null ? ((Object)bigDecimal).hashCode() : 0;
        bigDecimal = this.interestEarned;
        int interestEarnedHash = bigDecimal != null ? ((Object)bigDecimal).hashCode() : 0;
        bigDecimal = this.total;
        int totalHash = bigDecimal != null ? ((Object)bigDecimal).hashCode() : 0;
        bigDecimal = this.percentageIncreaseOnContribution;
        int percentageHash = bigDecimal != null ? ((Object)bigDecimal).hashCode() : 0;
        bigDecimal = this.perYearContribution;
        if (bigDecimal != null) {
            perYearHash = ((Object)bigDecimal).hashCode();
        }
        // Folds the fields in the same order equals compares them, with multiplier 31, so equal
        // objects get equal hashes.
        return (((((totalContributionsHash * 31 + totalBonusesHash) * 31 + interestEarnedHash) * 31 + totalHash) * 31 + percentageHash) * 31 + perYearHash) * 31 + this.numberOfYears;
    }

    @Override
    public String toString() {
        return "LisaCalculator(totalContributions=" + this.totalContributions + ", totalBonuses=" + this.totalBonuses + ", interestEarned=" + this.interestEarned + ", total=" + this.total + ", percentageIncreaseOnContribution=" + this.percentageIncreaseOnContribution + ", perYearContribution=" + this.perYearContribution + ", numberOfYears=" + this.numberOfYears + ")";
    }

    /**
     * Stores the values exactly as given; every BigDecimal argument must be non-null.
     */
    public SavingsCalculator(BigDecimal totalContributions, BigDecimal totalBonuses, BigDecimal interestEarned, BigDecimal total, BigDecimal percentageIncreaseOnContribution, BigDecimal perYearContribution, int numberOfYears) {
        Intrinsics.checkNotNullParameter(totalContributions, "totalContributions");
        Intrinsics.checkNotNullParameter(totalBonuses, "totalBonuses");
        Intrinsics.checkNotNullParameter(interestEarned, "interestEarned");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(percentageIncreaseOnContribution, "percentageIncreaseOnContribution");
        Intrinsics.checkNotNullParameter(perYearContribution, "perYearContribution");
        this.totalContributions = totalContributions;
        this.totalBonuses = totalBonuses;
        this.interestEarned = interestEarned;
        this.total = total;
        this.percentageIncreaseOnContribution = percentageIncreaseOnContribution;
        this.perYearContribution = perYearContribution;
        this.numberOfYears = numberOfYears;
    }

    public final BigDecimal percentageIncreaseOnContribution() {
        return this.percentageIncreaseOnContribution;
    }

    public final BigDecimal interestEarned() {
        return this.interestEarned;
    }

    public final BigDecimal total() {
        return this.total;
    }

    public final BigDecimal totalContributions() {
        return this.totalContributions;
    }

    public final BigDecimal totalBonuses() {
        return this.totalBonuses;
    }

    public static final class Companion {
        /**
         * startingInterestRate is used as an annual rate in fractional form, e.g. 0.05, since it
         * multiplies a balance and is divided by 12 per month; it stays the same every year.
         */
        public final SavingsCalculator calculate(BigDecimal perYearContribution, int numberOfYears, BigDecimal startingInterestRate) {
            Intrinsics.checkNotNullParameter(perYearContribution, "perYearContribution");
            Intrinsics.checkNotNullParameter(startingInterestRate, "startingInterestRate");
            // Years are held to two significant digits (exact up to 99), and setScale(2) without a
            // rounding mode throws if the contribution has more than two decimals: 4000 × 5 =
            // 20000.00.
            BigDecimal totalContributions = perYearContribution.multiply(new BigDecimal(numberOfYears, new MathContext(2))).setScale(2);
            // 0.25 stays exact at two significant digits: 20000.00 × 0.25 = 5000.0000, rounded
            // half-up to 5000.00.
            BigDecimal totalBonuses = totalContributions.multiply(new BigDecimal(String.valueOf(0.25), new MathContext(2))).setScale(2, RoundingMode.HALF_UP);
            BigDecimal totalWithBonuses = totalContributions.add(totalBonuses);
            // Left unrounded at the contribution's scale plus two: 4000 × 0.25 = 1000.00, added to
            // the balance every year.
            BigDecimal yearlyBonus = perYearContribution.multiply(new BigDecimal(String.valueOf(0.25)));
            BigDecimal runningTotal = BigDecimal.ZERO;
            // each year the contribution earns one month of interest before the bonus arrives, then eleven months with it
            for (int year = 0; year < numberOfYears; year++) {
                // Carries last year's balance forward, so interest credited at each year end
                // compounds yearly, not monthly.
                BigDecimal withContribution = runningTotal.add(perYearContribution);
                BigDecimal contributionYearInterest = withContribution.multiply(startingInterestRate);
                MathContext mathContext = MathContext.DECIMAL32;
                Intrinsics.checkNotNullExpressionValue(mathContext, "MathContext.DECIMAL32");
                // One month on the pre-bonus balance, five decimals half-up: 4000 × 0.05 = 200.00,
                // / 12 = 16.66667 in year one.
                BigDecimal firstMonthInterest = contributionYearInterest.divide(new BigDecimal(12, mathContext), 5, RoundingMode.HALF_UP);
                BigDecimal withBonus = withContribution.add(yearlyBonus);
                BigDecimal bonusYearInterest = withBonus.multiply(startingInterestRate);
                MathContext mathContext2 = MathContext.DECIMAL32;
                Intrinsics.checkNotNullExpressionValue(mathContext2, "MathContext.DECIMAL32");
                BigDecimal monthlyInterest = bonusYearInterest.divide(new BigDecimal(12, mathContext2), 5, RoundingMode.HALF_UP);
                MathContext mathContext3 = MathContext.DECIMAL32;
                Intrinsics.checkNotNullExpressionValue(mathContext3, "MathContext.DECIMAL32");
                // Year one with 4000 at 0.05: 5000.00 + 16.66667 + 20.83333 × 11 = 5245.83330, the
                // next year's starting balance.
                runningTotal = withBonus.add(firstMonthInterest.add(monthlyInterest.multiply(new BigDecimal(11, mathContext3))));
            }
            // Interest alone: balance less contributions and bonuses, 5245.83330 − 5000.00 =
            // 245.83330 after one year.
            BigDecimal earnings = runningTotal.subtract(totalWithBonuses);
            // The 3 is BigDecimal.ROUND_FLOOR in the divide(divisor, roundingMode) overload, so
            // the quotient keeps the balance's scale and rounds down: 5245.83330 / 4000.00 =
            // 1.31145, minus 1.0 gives 0.31145. Zero years or a zero contribution makes the
            // divisor zero and throws ArithmeticException.
            BigDecimal actualPercentage = runningTotal.divide(totalContributions, 3).subtract(new BigDecimal(String.valueOf(1.0)));
            BigDecimal fixedInterestEarned = earnings.round(new MathContext(0));
            BigDecimal fixedRunningTotal = runningTotal.round(new MathContext(0));
            Intrinsics.checkNotNullExpressionValue(totalContributions, "totalContributions");
            Intrinsics.checkNotNullExpressionValue(totalBonuses, "totalBonuses");
            Intrinsics.checkNotNullExpressionValue(fixedInterestEarned, "fixedInterestEarned");
            Intrinsics.checkNotNullExpressionValue(fixedRunningTotal, "fixedRunningTotal");
            Intrinsics.checkNotNullExpressionValue(actualPercentage, "actualPercentage");
            return new SavingsCalculator(totalContributions, totalBonuses, fixedInterestEarned, fixedRunningTotal, actualPercentage, perYearContribution, numberOfYears);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
