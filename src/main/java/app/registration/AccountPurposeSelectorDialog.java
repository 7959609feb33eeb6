/*
 * Shows a list of strings in a number picker and hands the chosen string and its index to a
 * listener when the select button is pressed, then closes. The companion factory puts the items,
 * preselected item and title into the arguments bundle but keeps the listener only in a field.
 * onCreate reads the arguments back, and onViewCreated sets up the picker and the button. Views
 * are looked up through an id-to-view cache that is emptied when the view is destroyed.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountPurposeSelectorDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    private String[] items;
    private String currentItem;
    /**
     * Set only by the factory and not saved in the arguments, so it is null after the system
     * recreates the fragment.
     */
    private OnPurposeSelectedListener listener;
    /**
     * Keys are boxed view ids; values are views of the current view hierarchy only.
     */
    private HashMap viewCache;
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && this.listener == null) {
            // restored without the caller's listener: a choice here would go nowhere
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        // Missing keys give null fields, which onViewCreated treats as nothing to show.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.title = arguments.getString("ARG_TITLE");
            this.items = arguments.getStringArray("ARG_ITEMS");
            this.currentItem = arguments.getString("ARG_CURRENT_ITEM");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_purpose_selector_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With null or empty items the picker is left unset and the button gets no click listener,
        // so pressing it does nothing.
        boolean itemsAreAvailable = this.items != null && this.items.length != 0;
        if (itemsAreAvailable == false) {
            return;
        } else {
            NumberPicker picker = (NumberPicker)this.getCachedView(R.id.accountPurposeNumberPicker);
            picker.setMinValue(0);
            picker = (NumberPicker)this.getCachedView(R.id.accountPurposeNumberPicker);
            int maxValue = this.items.length;
            // Picker values are item indexes, for example 3 items give the range 0 to 2.
            picker.setMaxValue(maxValue - 1);
            picker = (NumberPicker)this.getCachedView(R.id.accountPurposeNumberPicker);
            picker.setDisplayedValues(this.items);
            CharSequence selectedText = this.currentItem;
            if (selectedText != null && selectedText.length() != 0) {
                picker = (NumberPicker)this.getCachedView(R.id.accountPurposeNumberPicker);
                String[] allItems = this.items;
                // Preselects the first entry equal to currentItem, for example "B" in
                // {"A","B","C"} gives 1.
                int selectedIndex = allItems != null ? ArraysKt.indexOf(allItems, this.currentItem) : 0;
                picker.setValue(selectedIndex);
            } else {
                picker = (NumberPicker)this.getCachedView(R.id.accountPurposeNumberPicker);
                picker.setValue(0);
            }

            ((Button)this.getCachedView(R.id.accountPurposeSelectButton)).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (AccountPurposeSelectorDialog.this.listener != null) {
                        String[] allItems = AccountPurposeSelectorDialog.this.items;
                        // The picker value is a valid index here because its range was set to 0
                        // through items.length - 1.
                        String selected = allItems != null ? allItems[((NumberPicker)AccountPurposeSelectorDialog.this.getCachedView(R.id.accountPurposeNumberPicker)).getValue()] : null;
                        OnPurposeSelectedListener callback = AccountPurposeSelectorDialog.this.listener;
                        if (callback != null) {
                            // Items were non-empty when this listener was attached, so selected
                            // comes from the array; a null entry would throw here.
                            Intrinsics.checkNotNull(selected);
                            callback.onPurposeSelected(AccountPurposeSelectorDialog.this, selected, ((NumberPicker)AccountPurposeSelectorDialog.this.getCachedView(R.id.accountPurposeNumberPicker)).getValue());
                        }
                    }

                    // Runs whether or not a listener exists, so the dialog always closes on
                    // select.
                    AccountPurposeSelectorDialog.this.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; keeping them would hand stale views to a
        // later onViewCreated.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null when no view exists yet or after destruction. A lookup that finds nothing
     * stores null, which is looked up again on the next call.
     */
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    public static final class Companion {
        /**
         * The listener passed here is lost on recreation, which makes onCreate dismiss the
         * restored dialog.
         */
        public final AccountPurposeSelectorDialog newInstance(final OnPurposeSelectedListener callback, String[] items, String selected, String title) {
            AccountPurposeSelectorDialog dialog = new AccountPurposeSelectorDialog();
            Bundle arguments = new Bundle();
            arguments.putString("ARG_TITLE", title);
            arguments.putStringArray("ARG_ITEMS", items);
            arguments.putString("ARG_CURRENT_ITEM", selected);
            dialog.setArguments(arguments);
            dialog.listener = callback;
            return dialog;
        }

        private Companion() {
        }
    }

    public interface OnPurposeSelectedListener {
        /**
         * Receives the dialog, the selected string and its index in the items array.
         */
        void onPurposeSelected(DialogFragment dialog, String purpose, int position);
    }
}
