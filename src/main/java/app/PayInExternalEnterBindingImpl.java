/*
 * Binds the external pay-in entry screen, which has no bound variables. It maps the layout's views
 * once and hands them to AbstractLayoutBinding. The dirty flag gives one pending pass after
 * construction, and executeBindings clears it without writing anything. setVariable refuses every
 * ID, so no view model can be attached through this binding.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.AbstractLayoutBinding;
import app.registration.ContainerLayout;

public class PayInExternalEnterBindingImpl extends AbstractLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, with IDs mapped to slots 2 to 14. Slot 0, the root, and slot 1,
     * the inner container, have no ID entry and come from their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 of the mapped array, held only here and not passed to the base class. Its tag is
     * cleared after mapping.
     */
    private final ContainerLayout container;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.mellavia.securepasscode.R.id.tandp_external_amount, 2);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_amount_closure, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_date, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_frequency, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_end_date, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_scroll, 7);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_recycler, 8);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_switch_makeregular, 9);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.make_regular_switch, 10);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_external_container_specifyenddate, 11);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.specify_enddate_switch, 12);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.space1, 13);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_button_clampedtobottom, 14);
    }

    public PayInExternalEnterBindingImpl(DataBindingComponent component, View view) {
        // Fifteen slots, indices 0 to 14.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private PayInExternalEnterBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow AbstractLayoutBinding's parameter order, not slot order. Slot 10 comes
        // first and slot 0 is the twelfth view.
        super(component, view, 0, (Switch) views[10], (ContainerLayout) views[13], (Switch) views[12], (View) views[2], (View) views[3], (ContainerLayout) views[11], (View) views[4], (View) views[6], (View) views[5], (ContainerLayout) views[9], (Button) views[14], (ContainerLayout) views[0], (RecyclerView) views[8], (ScrollView) views[7]);
        this.container = (ContainerLayout) views[1];
        this.container.setTag(null);
        ((View) views[0]).setTag(null);
        // The root's tag is cleared just before this, through the mapped array rather than through
        // a field.
        setRootTag(view);
        invalidateBindings();
    }

    public void invalidateBindings() {
        synchronized (this) {
            // Uses 1 where the other bindings use 2. Any nonzero value marks a pass as pending,
            // and no code here reads individual bits.
            this.mDirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Delegates so that both entry points set the same flag and request a rebind.
        invalidateBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
