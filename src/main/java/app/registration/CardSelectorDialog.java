/*
 * Shows a dialog fragment with a NumberPicker over a list of strings and reports the chosen string
 * and its index to a callback. Companion.newInstance stores the title, items and current value in
 * the arguments and sets the callback directly on the instance. onCreate reads the arguments back,
 * and onViewCreated fills the picker and wires the select button, which reports the choice and
 * then dismisses. The callback lives only in a field, so a dialog recreated from saved state has
 * none and closes itself in onCreate.
 */
package app.registration;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class CardSelectorDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Picker entries; this field, the title and the current entry below are copied from the
     * arguments in onCreate.
     */
    private String[] items;
    private String title;
    private String current;
    /**
     * Receiver of the selection; only newInstance sets it, and it is not restored from saved
     * state.
     */
    private ItemSelectedCallback callback;
    private HashMap viewCache;

    public interface ItemSelectedCallback {
        /**
         * Receives the dialog itself, the chosen string and its zero-based index in the items
         * array.
         */
        void onItemSelected(DialogFragment dialogFragment, String str, int i);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static field initializer with null; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * items and current may be null; only callback and title are checked, throwing if null.
         * The three values go into the arguments so they survive recreation, but the callback does
         * not.
         */
        public final CardSelectorDialog newInstance(ItemSelectedCallback callback, String[] items, String current, String title) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(title, "title");
            CardSelectorDialog cardSelectorDialog = new CardSelectorDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TITLE", title);
            bundle.putStringArray("ARG_ITEMS", items);
            bundle.putString("ARG_CURRENT", current);
            cardSelectorDialog.setArguments(bundle);
            cardSelectorDialog.callback = callback;
            return cardSelectorDialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && this.callback == null) {
            // restored without the caller's listener: a choice here would go nowhere
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        // Missing arguments leave all three fields null, which skips the picker setup below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("ARG_TITLE");
            this.items = arguments.getStringArray("ARG_ITEMS");
            this.current = arguments.getString("ARG_CURRENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.tandp_card_selector_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only for a non-empty items array. Otherwise the picker keeps its defaults and
        // the select button gets no listener, so pressing it does nothing.
        if (this.items != null) {
            String[] strArr = this.items;
            Intrinsics.checkNotNull(strArr);
            // XOR with 1 inverts the empty test, so this branch runs when the array has at least
            // one entry.
            if (((strArr.length == 0 ? 1 : 0) ^ 1) != 0) {
                NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker, "numberPicker");
                numberPicker.setMinValue(0);
                NumberPicker numberPicker2 = (NumberPicker) findViewById(R.id.numberPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker2, "numberPicker");
                String[] strArr2 = this.items;
                Integer length = strArr2 != null ? Integer.valueOf(strArr2.length) : null;
                Intrinsics.checkNotNull(length);
                // Indices run from 0 to length minus one; three items give the range 0 to 2, and
                // each index shows the matching string.
                numberPicker2.setMaxValue(length.intValue() - 1);
                NumberPicker numberPicker3 = (NumberPicker) findViewById(R.id.numberPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker3, "numberPicker");
                numberPicker3.setDisplayedValues(this.items);
                // With a current value, the picker starts at that value's index in items; indexOf
                // gives -1 when the value is absent.
                if (!(this.items == null || this.current == null)) {
                    NumberPicker numberPicker4 = (NumberPicker) findViewById(R.id.numberPicker);
                    Intrinsics.checkNotNullExpressionValue(numberPicker4, "numberPicker");
                    String[] strArr3 = this.items;
                    Intrinsics.checkNotNull(strArr3);
                    numberPicker4.setValue(ArraysKt.indexOf(strArr3, this.current));
                }
                TextView textView = (TextView) findViewById(R.id.txt_dialog_title);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_dialog_title");
                textView.setText((CharSequence) this.title);
                Button button = (Button) findViewById(R.id.btn_select);
                Intrinsics.checkNotNull(button);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Without a callback nothing is reported, but the dialog is still
                        // dismissed.
                        if (CardSelectorDialog.this.callback != null) {
                            String[] items = CardSelectorDialog.this.items;
                            String readString = null;
                            if (items != null) {
                                NumberPicker numberPicker = (NumberPicker) CardSelectorDialog.this.findViewById(R.id.numberPicker);
                                Intrinsics.checkNotNullExpressionValue(numberPicker, "numberPicker");
                                // The picker value is the index into items, so the reported string
                                // and index always match.
                                readString = items[numberPicker.getValue()];
                            }
                            ItemSelectedCallback callback = CardSelectorDialog.this.callback;
                            Intrinsics.checkNotNull(callback);
                            DialogFragment dialogFragment = CardSelectorDialog.this;
                            Intrinsics.checkNotNull(readString);
                            NumberPicker numberPicker2 = (NumberPicker) CardSelectorDialog.this.findViewById(R.id.numberPicker);
                            Intrinsics.checkNotNullExpressionValue(numberPicker2, "numberPicker");
                            callback.onItemSelected(dialogFragment, readString, numberPicker2.getValue());
                        }
                        CardSelectorDialog.this.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so a later view hierarchy does not receive views from this one.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks the id up in the dialog's root view and caches it. With no view yet, or after
     * destruction, getView is null and null is returned without caching.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
