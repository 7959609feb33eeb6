package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileDetailFragmentBinding extends ViewDataBinding {
    protected SettingsViewModel mViewModel;
    public final RecyclerView profileDetailList;
    public final ContainerLayout root;

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    protected ProfileDetailFragmentBinding(Object obj, View view, int fieldCount, ContainerLayout root, RecyclerView profileDetailList) {
        super(obj, view, fieldCount);
        this.root = root;
        this.profileDetailList = profileDetailList;
    }
}
