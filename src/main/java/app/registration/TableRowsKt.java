/*
 * Static helpers that append two-column label/value rows to an Android TableLayout, which is
 * passed as the first argument in the form Kotlin extension functions compile to. Each single-row
 * helper inflates the same column layout twice and styles the two TextViews. Styling uses layout
 * params from LayoutParamsProvider, fonts from FontLoader and colors from resources. The two views
 * then go into a new TableRow, which is appended to the table. The list helpers walk label/value
 * pairs and call a single-row helper once per pair. The three row styles differ in padding, text
 * size, font, column params and value color.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.mellavia.securepasscode.R;
import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.Pair;

public final class TableRowsKt {
    /**
     * Scheduled-transaction row: 14sp light-font label and value in the secondary text color, with
     * the value aligned to the end. Throws if the table or either text is null. Both column views
     * are inflated with no parent and receive their params here.
     */
    public static final void addScheduledTransactionRowItem(TableLayout addScheduledTransactionRowItem, String content1, String content2) {
        Intrinsics.checkNotNullParameter((Object) addScheduledTransactionRowItem, "$this$addScheduledTransactionRowItem");
        Intrinsics.checkNotNullParameter((Object) content1, "content1");
        Intrinsics.checkNotNullParameter((Object) content2, "content2");
        View firstView = LayoutInflater.from(addScheduledTransactionRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(firstView, "view1");
        TextView firstViewTextView = (TextView) firstView.findViewById(R.id.gridColumnText);
        firstViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getFirstParams());
        firstViewTextView.setText(content1);
        // TextView.setTextSize(float) reads 14 as scaled pixels, so the size follows the user's
        // font scale.
        firstViewTextView.setTextSize(14);
        firstViewTextView.setTypeface(FontLoader.Companion.getTypeface(firstViewTextView.getContext(), FontLoader.Font.FONT_LIGHT));
        firstViewTextView.setTextColor(ContextCompat.getColor(firstViewTextView.getContext(), R.color.colorTextSecondary));
        View secondView = LayoutInflater.from(addScheduledTransactionRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(secondView, "view2");
        TextView secondViewTextView = (TextView) secondView.findViewById(R.id.gridColumnText);
        secondViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getSecondParams());
        secondViewTextView.setText(content2);
        secondViewTextView.setTextSize(14);
        secondViewTextView.setTypeface(FontLoader.Companion.getTypeface(secondViewTextView.getContext(), FontLoader.Font.FONT_LIGHT));
        secondViewTextView.setTextColor(ContextCompat.getColor(secondViewTextView.getContext(), R.color.colorTextSecondary));
        // 8388613 is Gravity.END, which puts the value at the trailing edge: the right side in
        // left-to-right layouts.
        secondViewTextView.setGravity(8388613);
        TableRow tr_more = new TableRow(addScheduledTransactionRowItem.getContext());
        // Padding is in raw pixels: 10 above and below, and none at the sides.
        tr_more.setPadding(0, 10, 0, 10);
        tr_more.setLayoutParams(LayoutParamsProvider.INSTANCE.getFullWidthParams());
        tr_more.addView(firstView);
        tr_more.addView(secondView);
        tr_more.setClickable(false);
        // 8388611 is Gravity.START, which keeps the row's content aligned to the leading edge.
        tr_more.setGravity(8388611);
        addScheduledTransactionRowItem.addView(tr_more, LayoutParamsProvider.INSTANCE.getTableParams());
    }

    /**
     * Adds one scheduled-transaction row per pair, in list order, and skips null pairs. An empty
     * list adds nothing. A pair with a null first or second value still reaches the single-row
     * helper, which throws.
     */
    public static final void addScheduledTransactionRowItems(TableLayout addScheduledTransactionRowItems, List<Pair<String, String>> list) {
        Intrinsics.checkNotNullParameter((Object) addScheduledTransactionRowItems, "$this$addScheduledTransactionRowItems");
        Intrinsics.checkNotNullParameter((Object) list, "list");
        for (Pair<String, String> labelValue : list) {
            if (labelValue != null) {
                addScheduledTransactionRowItem(addScheduledTransactionRowItems, labelValue.getFirst(), labelValue.getSecond());
            }
        }
    }

    /**
     * Same structure as the scheduled-transaction row, with some differences. Text size and font
     * are left as the layout defines them, and the padding is 20 px at the sides and 16 px above
     * and below. The value's color is a resolved color int passed by the caller, not a resource
     * id.
     */
    public static final void addMoreRowItem(TableLayout addMoreRowItem, String content1, String content2, int textColor) {
        Intrinsics.checkNotNullParameter((Object) addMoreRowItem, "$this$addMoreRowItem");
        Intrinsics.checkNotNullParameter((Object) content1, "content1");
        Intrinsics.checkNotNullParameter((Object) content2, "content2");
        View firstView = LayoutInflater.from(addMoreRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(firstView, "view1");
        TextView firstViewTextView = (TextView) firstView.findViewById(R.id.gridColumnText);
        firstViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getFirstParams());
        firstViewTextView.setText(content1);
        firstViewTextView.setTextColor(ContextCompat.getColor(firstViewTextView.getContext(), R.color.colorTextSecondary));
        View secondView = LayoutInflater.from(addMoreRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(secondView, "view2");
        TextView secondViewTextView = (TextView) secondView.findViewById(R.id.gridColumnText);
        secondViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getSecondParams());
        secondViewTextView.setText(content2);
        // textColor is applied directly as an ARGB value, so passing a resource id here would
        // produce a wrong color rather than an error.
        secondViewTextView.setTextColor(textColor);
        secondViewTextView.setGravity(8388613);
        TableRow tr_more = new TableRow(addMoreRowItem.getContext());
        tr_more.setPadding(20, 16, 20, 16);
        tr_more.setLayoutParams(LayoutParamsProvider.INSTANCE.getFullWidthParams());
        tr_more.addView(firstView);
        tr_more.addView(secondView);
        tr_more.setClickable(false);
        tr_more.setGravity(8388611);
        addMoreRowItem.addView(tr_more, LayoutParamsProvider.INSTANCE.getTableParams());
    }

    /**
     * Bridge for calls that omit the color. addMoreRowItems calls it with color 0 and mask 2, so
     * its rows always get colorTextPrimary, resolved from the table's context.
     */
    public static void addMoreRowItem$default(TableLayout tableLayout, Pair labelValue, int textColor, int defaultsMask, Object marker) {
        // Bit 2 set: the text color was not given, use the primary text color
        if ((defaultsMask & 2) != 0) {
            textColor = ContextCompat.getColor(tableLayout.getContext(), R.color.colorTextPrimary);
        }
        addMoreRowItem(tableLayout, labelValue, textColor);
    }

    /**
     * A null pair adds no row and raises no error. A pair with a null part throws in the
     * four-argument overload.
     */
    public static final void addMoreRowItem(TableLayout addMoreRowItem, Pair<String, String> labelValue, int textColor) {
        Intrinsics.checkNotNullParameter((Object) addMoreRowItem, "$this$addMoreRowItem");
        if (labelValue != null) {
            addMoreRowItem(addMoreRowItem, labelValue.getFirst(), labelValue.getSecond(), textColor);
        }
    }

    /**
     * Unlike the scheduled variant, null pairs are not filtered in this loop. They are dropped one
     * level down, in the pair overload. Every row gets the default primary color.
     */
    public static final void addMoreRowItems(TableLayout addMoreRowItem, List<Pair<String, String>> list) {
        Intrinsics.checkNotNullParameter((Object) addMoreRowItem, "$this$addMoreRowItem");
        Intrinsics.checkNotNullParameter((Object) list, "list");
        for (Pair<String, String> labelValue : list) {
            addMoreRowItem$default(addMoreRowItem, labelValue, 0, 2, null);
        }
    }

    /**
     * Opening-times row: third and fourth column params, a medium-weight label font, 12sp text in
     * the secondary color, and no row padding. Rows of this style therefore sit tighter than rows
     * from the other two helpers.
     */
    public static final void addOpeningTimesRowItem(TableLayout addOpeningTimesRowItem, String content1, String content2) {
        Intrinsics.checkNotNullParameter((Object) addOpeningTimesRowItem, "$this$addOpeningTimesRowItem");
        Intrinsics.checkNotNullParameter((Object) content1, "content1");
        Intrinsics.checkNotNullParameter((Object) content2, "content2");
        View firstView = LayoutInflater.from(addOpeningTimesRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(firstView, "view1");
        TextView firstViewTextView = (TextView) firstView.findViewById(R.id.gridColumnText);
        firstViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getThirdParams());
        firstViewTextView.setTypeface(FontLoader.Companion.getTypeface(firstViewTextView.getContext(), FontLoader.Font.FONT_MEDIUM));
        firstViewTextView.setText(content1);
        firstViewTextView.setTextSize(12);
        firstViewTextView.setTextColor(ContextCompat.getColor(firstViewTextView.getContext(), R.color.colorTextSecondary));
        View secondView = LayoutInflater.from(addOpeningTimesRowItem.getContext()).inflate(R.layout.accounts_more_grid_column, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(secondView, "view2");
        TextView secondViewTextView = (TextView) secondView.findViewById(R.id.gridColumnText);
        secondViewTextView.setLayoutParams(LayoutParamsProvider.INSTANCE.getFourthParams());
        secondViewTextView.setText(content2);
        secondViewTextView.setTextColor(ContextCompat.getColor(secondViewTextView.getContext(), R.color.colorTextSecondary));
        // Style 0 is Typeface.NORMAL. It keeps the current typeface and clears any synthetic bold
        // or skew on the value text.
        secondViewTextView.setTypeface(secondViewTextView.getTypeface(), 0);
        secondViewTextView.setTextSize(12);
        secondViewTextView.setGravity(8388613);
        TableRow tr_more = new TableRow(addOpeningTimesRowItem.getContext());
        tr_more.setLayoutParams(LayoutParamsProvider.INSTANCE.getFullWidthParams());
        tr_more.addView(firstView);
        tr_more.addView(secondView);
        tr_more.setClickable(false);
        tr_more.setGravity(8388611);
        // Appends the row after any rows already in the table. Calling this helper repeatedly
        // builds the table from top to bottom in call order.
        addOpeningTimesRowItem.addView(tr_more, LayoutParamsProvider.INSTANCE.getTableParams());
    }
}
