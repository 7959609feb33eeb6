/*
 * Fixed set of four product range icons, each pairing a display label with a drawable resource id
 * read through getIconResId.
 */
package app.registration;

import com.mellavia.securepasscode.R;

public enum ProductRangeIcon {
    SAVINGS("Savings", R.drawable.ic_vector_savings),
    MORTGAGES("Mortgages", R.drawable.ic_vector_mortgages),
    FINANCIAL_ADVICE("Financial Advice", R.drawable.ic_vector_financialadvice),
    INSURANCE("Insurance", R.drawable.ic_vector_insurance);


    private final String displayName;
    private final int iconResId;

    /**
     * Values are set once per constant when the enum loads and never change afterwards.
     */
    private ProductRangeIcon(String displayName, int iconResId) {
        this.displayName = displayName;
        this.iconResId = iconResId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}
