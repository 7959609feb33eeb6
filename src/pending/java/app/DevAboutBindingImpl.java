package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DevAboutBindingImpl extends DevAboutBinding {
    private static final ViewDataBinding.read sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_appname, 3);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_company, 4);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_website, 5);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_support, 6);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_googleplay, 7);
        sViewsWithIds.put(com.mellavia.securepasscode.R.id.more_about_textview_email_appdetails, 8);
    }

    public DevAboutBindingImpl(BindingComponent component, View view) {
        this(component, view, IconCompatParcelizer(component, view, 9, sIncludes, sViewsWithIds));
    }

    private DevAboutBindingImpl(BindingComponent component, View view, Object[] views) {
        super(component, view, 0, (TextView) views[3], (TextView) views[2], (TextView) views[4], (TextView) views[8], (TextView) views[7], (TextView) views[6], (TextView) views[1], (TextView) views[5], (ContainerLayout) views[0]);
        this.appVersion.setTag(null);
        this.appSummary.setTag(null);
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
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        RemoteActionCompatParcelizer(1);
        super.ComponentActivity$4();
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        long dirtyFlags;
        String version;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = this.mViewModel;
        // Bit 0 marks a new view model, bit 1 a full invalidation
        long viewModelDirty = dirtyFlags & 3;
        String summary = null;
        if (viewModelDirty == 0 || settingsViewModel == null) {
            version = null;
        } else {
            summary = settingsViewModel.getAppSummary();
            version = settingsViewModel.getAppVersion();
        }
        if (viewModelDirty != 0) {
            TextViewBindings.setText(this.appVersion, version);
            TextViewBindings.setText(this.appSummary, summary);
        }
    }
}
