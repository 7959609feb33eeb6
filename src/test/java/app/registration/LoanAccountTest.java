/*
 * Parses a loan account with Gson from JSON that lists its two interest bands latest end date
 * first. It checks that the detail rows list the bands earliest first and that an account without
 * overpayment charges shows an unlimited allowance.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

/** The rules of a mortgage's loan account: its interest bands by end date, its overpayment allowance. */
public class LoanAccountTest {
    private final Gson gson = new Gson();

    @Test
    public void bandsListByEndDateAndAnAllowanceWithoutChargesIsUnlimited() {
        // Dates are written with gson.toJson, so they are in the same format Gson reads back into
        // LoanAccount.
        LoanAccount loan = gson.fromJson("{\"accountNumber\":\"20000001\",\"overpaymentChargeMayApply\":false,\"interestRateBands\":["
                + "{\"endDate\":" + gson.toJson(date(2040)) + ",\"rate\":\"5.00\"},"
                + "{\"endDate\":" + gson.toJson(date(2032)) + ",\"rate\":\"4.25\"}]}", LoanAccount.class);
        List<Pair<String, String>> rows = loan.buildDetailItems();
        assertEquals("Rate", rows.get(0).getFirst());
        assertTrue(rows.get(0).getSecond().startsWith("4.25% until"));
        assertTrue(rows.get(1).getSecond().startsWith("5.00% until"));
        assertTrue(rows.contains(new Pair<>("Overpayment allowance", "Unlimited")));
        // The first band is the one that ends earlier, at 4.25, not the first one in the JSON.
        assertEquals("4.25", loan.getFirstInterestRateBand().getRate());
    }

    private static Date date(int year) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so the two dates differ only in
        // their year.
        c.clear();
        c.set(year, Calendar.JUNE, 1);
        return c.getTime();
    }
}
