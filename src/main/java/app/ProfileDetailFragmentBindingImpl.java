/*
 * Binds the profile detail screen by locating its root layout and RecyclerView once; it never
 * writes a value to them. invalidateAll sets the dirty flag to 2 and executeBindings clears it.
 * setViewModel only stores the model, so setting a model does not schedule a pass.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registration.SettingsViewModel;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileDetailFragmentBindingImpl extends ProfileDetailFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // The RecyclerView is slot 1. Slot 0, the root, has no ID entry, and the constructor
        // clears its tag.
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_profile_detail_list, 1);
    }

    public ProfileDetailFragmentBindingImpl(DataBindingComponent component, View view) {
        // Two slots: slot 0 for the root and slot 1 for the RecyclerView.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ProfileDetailFragmentBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ConstraintLayout) views[0], (RecyclerView) views[1]);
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
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // ID 1 is viewModel, as named by AppBinderMapper.convertBrIdToString. Other IDs return
            // false.
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
