/*
 * Bottom sheet that shows one transaction's amount, date and description as plain text.
 * newInstance stores the three strings in the arguments bundle under fixed keys. onCreate reads
 * them back into fields, and onViewCreated writes them into three TextViews found through a lookup
 * that caches views by id until the view is destroyed. The fragment must be built with arguments,
 * or onCreate fails.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class TransactionBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * These keys are shared by newInstance and onCreate; renaming one without the other loses the
     * value.
     */
    private static final String KEY_AMOUNT = "ARG_AMOUNT";

    private static final String KEY_DESCRIPTION = "ARG_DESCRIPTION";

    private static final String KEY_DATE = "ARG_DATE";

    public static final Companion Companion = new Companion(null);

    /**
     * The empty defaults are replaced in onCreate. getString returns null for a missing key, so
     * these fields can end up null.
     */
    private String amount = "";

    private String description = "";

    private String date = "";
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A fragment created without arguments, that is, not through newInstance, fails this
        // check.
        Intrinsics.checkNotNull(arguments);
        amount = arguments.getString(KEY_AMOUNT);

        Bundle arguments2 = getArguments();
        Intrinsics.checkNotNull(arguments2);
        description = arguments2.getString(KEY_DESCRIPTION);

        Bundle arguments3 = getArguments();
        Intrinsics.checkNotNull(arguments3);
        date = arguments3.getString(KEY_DATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.accounts_transaction_bottomsheet, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView() is already set when onViewCreated runs, so the cached lookup finds these
        // views. The checks throw if the layout lacks one of the ids.
        TextView bottomsheetTransactionHeading = (TextView) findViewById(R.id.bottomsheet_transaction_heading);
        Intrinsics.checkNotNullExpressionValue(bottomsheetTransactionHeading, "bottomsheet_transaction_heading");
        // The mapping is amount to the heading, date to other1 and description to other2, which is
        // not the parameter order of newInstance.
        bottomsheetTransactionHeading.setText(amount);

        TextView bottomsheetTransactionOther1 = (TextView) findViewById(R.id.bottomsheet_transaction_other1);
        Intrinsics.checkNotNullExpressionValue(bottomsheetTransactionOther1, "bottomsheet_transaction_other1");
        bottomsheetTransactionOther1.setText(date);

        TextView bottomsheetTransactionOther2 = (TextView) findViewById(R.id.bottomsheet_transaction_other2);
        Intrinsics.checkNotNullExpressionValue(bottomsheetTransactionOther2, "bottomsheet_transaction_other2");
        bottomsheetTransactionOther2.setText(description);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so a recreated view is not served views from the old one.
        clearViewCache();
    }

    /** The sheet of a transaction: its amount, date and description. */
    public static TransactionBottomSheetFragment newInstance(String amount, String date, String description) {
        TransactionBottomSheetFragment fragment = new TransactionBottomSheetFragment();
        Bundle arguments = new Bundle();
        // The argument order is amount, date, description; values are read back by key, so the
        // order of the puts does not matter.
        arguments.putString(KEY_AMOUNT, amount);
        arguments.putString(KEY_DATE, date);
        arguments.putString(KEY_DESCRIPTION, description);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Looks a view up once and keeps it by id until the view is destroyed.
    public View findViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A miss, including an earlier null result, falls through to a fresh lookup on the current
        // view.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
