/*
 * Binds the login username screen. The only value it writes is the username text, copied from the
 * AuthViewModel into the username field on each rebind. Changes are recorded as bits in
 * mDirtyFlags under the object's lock: invalidateAll sets the value 2 and setViewModel adds bit 0,
 * and both then request a rebind that runs executeBindings. The password field, button and
 * progress bar are only exposed as references and are never written here.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.registration.AuthViewModel;

public class LoginUsernameFragmentBindingImpl extends LoginUsernameFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map to slots 2 to 9. Slots 0 and 1, the root and the username field, have no ID entry
     * here, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero from the start, so hasPendingBindings is true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_scrollview, 2);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_textview_login_title, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_edittext_login_password, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_textview_forgotten, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_textview_urc, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_textview_grid, 7);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_button_login_next, 8);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.home_registration_login_username_progress, 9);
    }

    public LoginUsernameFragmentBindingImpl(DataBindingComponent component, View view) {
        // Ten slots, indices 0 to 9.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private LoginUsernameFragmentBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 goes to usernameEdit and slot 4 to passwordEdit. Swapping them would put the
        // username into the password field.
        super(component, view, 0, (Button) views[8], (ConstraintLayout) views[0], (EditText) views[4], (EditText) views[1], (ProgressBar) views[9], (ScrollView) views[2], (TextView) views[5], (TextView) views[7], (TextView) views[3], (TextView) views[6]);
        this.root.setTag(null);
        this.usernameEdit.setTag(null);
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
    public void setViewModel(AuthViewModel authViewModel) {
        this.mViewModel = authViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a bit set while the text is being
            // written is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        String username = null;
        AuthViewModel authViewModel = this.mViewModel;
        // Bit 0 marks a new view model, bit 1 a full invalidation
        long viewModelDirty = dirtyFlags & 3;
        // With flags 2 and no model yet, username stays null and the field is set to null. With
        // flags 1 and a model, getUsername supplies the text.
        if (!(viewModelDirty == 0 || authViewModel == null)) {
            username = authViewModel.getUsername();
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.usernameEdit, username);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // ID 1 is the viewModel ID given by AppBinderMapper.convertBrIdToString. Any other ID is
        // refused with false.
        if (variableId == 1) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
