/*
 * Base for the login username screen binding. It holds final references to the screen's button,
 * username and password fields, progress bar, scroll view, text views and root layout, plus the
 * current AuthViewModel. The constructor stores each view under the parameter it arrives in.
 * LoginUsernameFragmentBindingImpl chooses which mapped slot goes to which parameter and
 * implements setViewModel.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration.AuthViewModel;

public abstract class LoginUsernameFragmentBinding extends ViewDataBinding {
    public final Button loginNextButton;
    /**
     * Written by setViewModel in the subclass and read when bindings run. It is null until a model
     * is set.
     */
    protected AuthViewModel mViewModel;
    public final EditText passwordEdit;
    public final ProgressBar progress;
    public final ConstraintLayout root;
    public final ScrollView scrollView;
    public final TextView forgottenText;
    public final TextView gridText;
    public final TextView loginTitle;
    public final EditText usernameEdit;
    public final TextView urcText;

    public abstract void setViewModel(AuthViewModel authViewModel);

    protected LoginUsernameFragmentBinding(Object obj, View view, int fieldCount, Button loginNextButton, ConstraintLayout root, EditText passwordEdit, EditText usernameEdit, ProgressBar progress, ScrollView scrollView, TextView forgottenText, TextView gridText, TextView loginTitle, TextView urcText) {
        super(obj, view, fieldCount);
        this.loginNextButton = loginNextButton;
        this.root = root;
        this.passwordEdit = passwordEdit;
        this.usernameEdit = usernameEdit;
        this.progress = progress;
        this.scrollView = scrollView;
        this.forgottenText = forgottenText;
        this.gridText = gridText;
        this.loginTitle = loginTitle;
        this.urcText = urcText;
    }
}
