package app.registration;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * An amount of money typed by the customer: digits and a decimal point, shown with the currency symbol once the field
 * loses focus (when asked to); {@link #getValue()} reads what was typed as an amount, zero when it is not one.
 */
public class AmountEditText extends AppCompatEditText {
    private boolean applyDefaultFormatOnLostFocus;
    private String currencySymbol = "";
    private Locale locale = Locale.UK;

    public AmountEditText(Context context) {
        this(context, null);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public final void setApplyDefaultFormatOnLostFocus(boolean apply) {
        this.applyDefaultFormatOnLostFocus = apply;
    }

    public final boolean getApplyDefaultFormatOnLostFocus() {
        return this.applyDefaultFormatOnLostFocus;
    }

    /** The symbol the formatted amount starts with (the only symbol the field shows, when {@code only} is set). */
    public final void setCurrencySymbol(String symbol, boolean only) {
        this.currencySymbol = symbol == null ? "" : symbol;
    }

    public final void setLocale(Locale locale) {
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    /** The amount typed, without the symbol and grouping; zero when there is none. */
    public final BigDecimal getValue() {
        CharSequence text = getText();
        String digits = text == null ? "" : text.toString().replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && applyDefaultFormatOnLostFocus && getText() != null && getText().length() > 0) {
            NumberFormat format = NumberFormat.getNumberInstance(locale);
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            setText(currencySymbol + format.format(getValue().setScale(2, RoundingMode.HALF_UP)));
        }
    }
}
