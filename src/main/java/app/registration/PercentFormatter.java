package app.registration;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** Formats a fraction as a percentage, to two decimal places ("1.25%"). */
public final class PercentFormatter {
    private PercentFormatter() {
    }

    public static String format(BigDecimal fraction) {
        NumberFormat format = NumberFormat.getPercentInstance(Locale.UK);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(fraction);
    }
}
