/*
 * Binds the about screen: it locates the views once, then on each rebind copies the app version
 * and summary from the SettingsViewModel into their text views. A dirty-flag word, guarded by the
 * object's lock, records what changed. invalidateAll and setViewModel set bits and request a
 * rebind, and executeBindings takes and clears those bits before writing text. Changes made inside
 * the view model show only after another setViewModel or invalidateAll.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.registration.SettingsViewModel;

public class DevAboutBindingImpl extends DevAboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 8 of the mapped array. Slots 0 to 2 (root, summary and version)
     * have no entry here and are found by their tags, which is why the constructor clears those
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_appname, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_company, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_website, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_support, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_googleplay, 7);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_appdetails, 8);
    }

    public DevAboutBindingImpl(DataBindingComponent component, View view) {
        // Nine slots, indices 0 to 8, which the private constructor reads.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private DevAboutBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot order differs from parameter order: for example, slot 2 is appVersion and slot 1 is
        // appSummary.
        super(component, view, 0, (TextView) views[3], (TextView) views[2], (TextView) views[4], (TextView) views[8], (TextView) views[7], (TextView) views[6], (TextView) views[1], (TextView) views[5], (ConstraintLayout) views[0]);
        this.appVersion.setTag(null);
        this.appSummary.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String version;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a setViewModel that arrives
            // during the write sets a fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.mViewModel;
        // Bit 0 marks a new view model, bit 1 a full invalidation
        long viewModelDirty = dirtyFlags & 3;
        String summary = null;
        // Right after construction the flags are 2 and no model is set, so both texts are set to
        // null. After setViewModel the flags are 1 and both values are read from the model.
        if (viewModelDirty == 0 || settingsViewModel == null) {
            version = null;
        } else {
            summary = settingsViewModel.getAppSummary();
            version = settingsViewModel.getAppVersion();
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.appVersion, version);
            TextViewBindingAdapter.setText(this.appSummary, summary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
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
