/*
 * Binds the internal pay-in entry screen. It maps the views once and holds a TransactionViewModel,
 * without writing any value to the views. invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings only clears the flag, so hasPendingBindings turns false after the first
 * pass. setVariable with ID 1 stores the view model.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.TransactionViewModel;

public class PayInInternalEnterBindingImpl extends PayInInternalEnterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 2 to 7. Slot 0, the root, and slot 1, the inner container, are not listed
     * here, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 1 of the mapped array, held only here and not passed to the base class.
     */
    private final ConstraintLayout container;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_amount, 2);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_amount_closure, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_date, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_scroll, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_recycler, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_button_clampedtobottom, 7);
    }

    public PayInInternalEnterBindingImpl(DataBindingComponent component, View view) {
        // Eight slots, indices 0 to 7.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private PayInInternalEnterBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 7 is the bottom button and slot 6 the RecyclerView. The order follows the base
        // constructor's parameters, not the slots.
        super(component, view, 0, (View) views[2], (View) views[3], (Button) views[7], (ConstraintLayout) views[0], (View) views[4], (RecyclerView) views[6], (ScrollView) views[5]);
        this.container = (ConstraintLayout) views[1];
        this.container.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(TransactionViewModel transactionViewModel) {
        // Only stores the model: no flag bit is set and no rebind is requested, and
        // executeBindings does not read the model.
        this.mViewModel = transactionViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here, because no view takes a bound value.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
