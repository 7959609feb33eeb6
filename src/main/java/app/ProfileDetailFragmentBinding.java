/*
 * Base for the profile detail screen binding. It holds the root layout, a RecyclerView and the
 * current SettingsViewModel, and the subclass supplies the views and setViewModel.
 */
package app;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration.SettingsViewModel;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileDetailFragmentBinding extends ViewDataBinding {
    protected SettingsViewModel mViewModel;
    public final RecyclerView profileDetailList;
    public final ConstraintLayout root;

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    protected ProfileDetailFragmentBinding(Object obj, View view, int fieldCount, ConstraintLayout root, RecyclerView profileDetailList) {
        super(obj, view, fieldCount);
        this.root = root;
        this.profileDetailList = profileDetailList;
    }
}
