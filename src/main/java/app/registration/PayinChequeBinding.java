/*
 * Binding for the cheque pay-in layout. The static table maps the recycler and text view ids to
 * slots 1 and 2, mapBindings fills a three-slot array from the inflated root with the root in slot
 * 0, and the constructor hands the three views to PayinBindingBase. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.registration;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

public class PayinChequeBinding extends PayinBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // A null table means the layout includes no other layouts.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tandp_payin_cheque_recycler, 1);
        sViewsWithIds.put(R.id.tandp_payin_cheque_textview, 2);
    }

    public PayinChequeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PayinChequeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[2]);
        // All bits start dirty; invalidateAll below immediately replaces this with 2.
        this.mDirtyFlags = -1L;
        // Clears the root's tag so that mapBindings' tag lookup is not left on it, then setRootTag
        // links the root to this binding.
        this.firstView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag rather than OR-ing it, which is enough here because only one flag
            // bit is ever used.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings for a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        // Only stores the model; it neither marks the binding dirty nor requests a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Any other id returns false, which tells the caller the
        // variable was not handled.
        if (variableId == 1) {
            setViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }
}
