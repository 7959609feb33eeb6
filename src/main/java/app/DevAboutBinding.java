/*
 * Base for the about screen binding, holding final references to the screen's text views and root
 * layout plus the current SettingsViewModel. The constructor only stores the views in its own
 * parameter order. DevAboutBindingImpl picks them out of the mapped view array and supplies
 * setViewModel.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration.SettingsViewModel;

public abstract class DevAboutBinding extends ViewDataBinding {
    public final TextView appDetails;
    public final TextView appName;
    public final TextView appSummary;
    public final TextView appVersion;
    public final TextView companyName;
    public final TextView emailSupport;
    public final TextView googlePlay;
    /**
     * Written only through setViewModel in the subclass and read when bindings run.
     */
    protected SettingsViewModel mViewModel;
    public final ConstraintLayout root;
    public final TextView website;

    public abstract void setViewModel(SettingsViewModel settingsViewModel);

    protected DevAboutBinding(Object obj, View view, int fieldCount, TextView appName, TextView appVersion, TextView companyName, TextView appDetails, TextView googlePlay, TextView emailSupport, TextView appSummary, TextView website, ConstraintLayout root) {
        super(obj, view, fieldCount);
        this.appName = appName;
        this.appVersion = appVersion;
        this.companyName = companyName;
        this.appDetails = appDetails;
        this.googlePlay = googlePlay;
        this.emailSupport = emailSupport;
        this.appSummary = appSummary;
        this.website = website;
        this.root = root;
    }
}
