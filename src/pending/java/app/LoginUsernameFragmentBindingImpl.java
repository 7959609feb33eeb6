package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LoginUsernameFragmentBindingImpl extends LoginUsernameFragmentBinding {
    private static final ViewDataBinding.read sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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

    public LoginUsernameFragmentBindingImpl(BindingComponent component, View view) {
        this(component, view, IconCompatParcelizer(component, view, 10, sIncludes, sViewsWithIds));
    }

    private LoginUsernameFragmentBindingImpl(BindingComponent component, View view, Object[] views) {
        super(component, view, 0, (Button) views[8], (ContainerLayout) views[0], (EditText) views[4], (EditText) views[1], (ProgressBar) views[9], (ScrollView) views[2], (TextView) views[5], (TextView) views[7], (TextView) views[3], (TextView) views[6]);
        this.root.setTag(null);
        this.usernameEdit.setTag(null);
        write(view);
        invalidateBindings();
    }

    public void invalidateBindings() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        ComponentActivity$4();
    }

    @Override
    public boolean OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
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
        RemoteActionCompatParcelizer(1);
        super.ComponentActivity$4();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String username = null;
        AuthViewModel authViewModel = this.mViewModel;
        // Bit 0 marks a new view model, bit 1 a full invalidation
        long viewModelDirty = dirtyFlags & 3;
        if (!(viewModelDirty == 0 || authViewModel == null)) {
            username = authViewModel.getUsername();
        }
        if (viewModelDirty != 0) {
            TextViewBindings.setText(this.usernameEdit, username);
        }
    }
}
