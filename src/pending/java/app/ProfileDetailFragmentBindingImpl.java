package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileDetailFragmentBindingImpl extends ProfileDetailFragmentBinding {
    private static final ViewDataBinding.read sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_profile_detail_list, 1);
    }

    public ProfileDetailFragmentBindingImpl(BindingComponent component, View view) {
        this(component, view, IconCompatParcelizer(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ProfileDetailFragmentBindingImpl(BindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ContainerLayout) views[0], (RecyclerView) views[1]);
        this.root.setTag(null);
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
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.mViewModel = settingsViewModel;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
