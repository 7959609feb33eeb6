package app.registration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The rules the products and LISA screens rest on: the LISA calculation and the new account's name filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductRulesTest {

    @Test
    public void lisaCalculationAddsTheBonusAndElevenMonthsOfInterestOnIt() {
        SavingsCalculator one = SavingsCalculator.Companion.calculate(new BigDecimal("4000"), 1, new BigDecimal("0.01"));
        assertEquals(new BigDecimal("4000.00"), one.totalContributions());
        assertEquals(new BigDecimal("1000.00"), one.totalBonuses());
        // 4000 earns 3.33333 in the first month, 5000 then earns 4.16667 in each of the eleven months after
        assertEquals(new BigDecimal("5049.16670"), one.total());
        assertEquals(new BigDecimal("49.16670"), one.interestEarned());
        assertEquals(new BigDecimal("0.26229"), one.percentageIncreaseOnContribution());

        SavingsCalculator two = SavingsCalculator.Companion.calculate(new BigDecimal("1000"), 2, new BigDecimal("0.02"));
        assertEquals(new BigDecimal("2000.00"), two.totalContributions());
        assertEquals(new BigDecimal("500.00"), two.totalBonuses());
        // the second year's payment and bonus join what the first year earned
        assertEquals(new BigDecimal("2574.65831"), two.total());
    }

    @Test
    public void accountNameKeepsLettersDigitsSpacesAndTheAllowedSymbolsOnly() {
        AllowedCharsFilter filter = new AllowedCharsFilter("!£$%^&(){}:@#<>?,._+*=");
        SpannableString empty = new SpannableString("");
        assertEquals("Rainy day £50 (2030)!", filter.filter("Rainy day £50 (2030)!", 0, 21, empty, 0, 0).toString());
        // refused characters are dropped from the end, with any digits typed after them
        assertEquals("Holiday 12", filter.filter("Holiday 12€", 0, 11, empty, 0, 0).toString());
        assertEquals("Save", filter.filter("Save€3", 0, 6, empty, 0, 0).toString());
    }
}
