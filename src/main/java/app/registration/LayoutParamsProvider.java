/*
 * Singleton that hands out fixed layout parameters for building a table: four equal-weight cells,
 * a table-wide layout and a full-width view layout. Each getter returns the same static object on
 * every call, so a change made through one caller is seen by every view that uses it.
 */
package app.registration;

import android.widget.TableLayout;
import android.widget.TableRow;

public final class LayoutParamsProvider {
    public static final LayoutParamsProvider INSTANCE = new LayoutParamsProvider();
    /**
     * A width of 0 with a weight lets the row split its width by weight, and -2 is WRAP_CONTENT
     * height. With four cells at 0.5 each, every cell gets a quarter of the row.
     */
    private static final TableRow.LayoutParams firstParams = new TableRow.LayoutParams(0, -2, 0.5f);
    private static final TableRow.LayoutParams fourthParams = new TableRow.LayoutParams(0, -2, 0.5f);
    private static final android.view.ViewGroup.LayoutParams fullWidthParams = new android.view.ViewGroup.LayoutParams(-1, -2);
    private static final TableRow.LayoutParams secondParams = new TableRow.LayoutParams(0, -2, 0.5f);
    private static final TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(-1, -2);
    private static final TableRow.LayoutParams thirdParams = new TableRow.LayoutParams(0, -2, 0.5f);

    private LayoutParamsProvider() {
    }

    public final TableRow.LayoutParams getFirstParams() {
        return firstParams;
    }

    public final TableRow.LayoutParams getSecondParams() {
        return secondParams;
    }

    public final TableRow.LayoutParams getThirdParams() {
        return thirdParams;
    }

    public final TableRow.LayoutParams getFourthParams() {
        return fourthParams;
    }

    public final TableLayout.LayoutParams getTableParams() {
        return tableParams;
    }

    public final android.view.ViewGroup.LayoutParams getFullWidthParams() {
        return fullWidthParams;
    }
}
