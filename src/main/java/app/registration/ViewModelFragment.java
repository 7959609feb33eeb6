package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;

/**
 * Base fragment that shares the hosting activity's AuthViewModel.
 * It also keeps references to the hosting activity when it acts as a ScreenView or a FlowNavigator.
 */
public class ViewModelFragment extends Fragment {


    /**
     * The view model shared with the hosting activity.
     * It is set in onCreate.
     */
    protected AuthViewModel authViewModel;
    /**
     * The hosting activity when it is a ScreenView, otherwise null.
     */
    private ScreenView screenView;
    /**
     * The hosting activity when it is a FlowNavigator, otherwise null.
     */
    private FlowNavigator flowNavigator;


    /**
     * Provides access to the view model instance.
     *
     * @return AuthViewModel instance.
     */
    public final AuthViewModel getAuthViewModel() {
        return this.authViewModel;
    }

    /**
     * CompositeDisposable instance, cleared when the fragment stops.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Makes the disposables instance available for subclasses.
     *
     * @return Instance of CompositeDisposable
     */
    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * ScreenView accessor.
     *
     * @return ScreenView instance, or null when the activity is not a ScreenView.
     */
    public final ScreenView getScreenView() {
        ScreenView screenView = this.screenView;
        return screenView;
    }

    /**
     * FlowNavigator accessor.
     *
     * @return FlowNavigator instance, or null when the activity is not a FlowNavigator.
     * @see FlowNavigator
     */
    public final FlowNavigator getFlowNavigator() {
        FlowNavigator flowNavigator = this.flowNavigator;
        return flowNavigator;
    }

    /**
     * Provides the navigation animation info for this fragment.
     *
     * @return Animation info used by the specific Fragment.
     * @see NavigationAnimations
     */
    public final NavController getNavController() {
        NavController write = NavHostFragment.findNavController(this);
        return write;
    }

    /**
     * Obtains the view model from the hosting activity.
     *
     * @param savedInstanceState Android Bundle instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        this.authViewModel = new ViewModelProvider((ViewModelStoreOwner) requireActivity).get(AuthViewModel.class);
        AuthViewModel authViewModel2 = this.authViewModel;
        authViewModel2.resetInactivityTimer();
    }

    /**
     * Updates the ScreenView once the view is created.
     *
     * @param view Inflated layout of the Fragment.
     * @param savedInstanceState   Android Bundle instance.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenView screenView2 = this.screenView;
        if (screenView2 != null) {
            screenView2.setToolbarVisible(false);
        }
        ScreenView screenView3 = this.screenView;
        if (screenView3 != null) {
            screenView3.onToolbarReady();
        }
    }

    /**
     * Switches the ScreenView to the normal mode.
     */
    @Override
    public void onStart() {
        super.onStart();
        ScreenView screenView2 = this.screenView;
        if (screenView2 != null) {
            screenView2.setLoadingMode(LoadingMode.Normal);
        }
    }

    /**
     * Clears the disposables.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.disposables.clear();
    }

    /**
     * Keeps the attached context when it is a ScreenView or a FlowNavigator.
     *
     * @param context Android Context instance.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScreenView) {
            this.screenView = (ScreenView) context;
        }
        if (context instanceof FlowNavigator) {
            this.flowNavigator = (FlowNavigator) context;
        }
    }

    /**
     * Drops the references to the detached activity to avoid leaks.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.screenView = null;
        this.flowNavigator = null;
    }

    private HashMap views;

    /**
     * Finds a view by id in the fragment's view, caching the result.
     */
    public View findViewCached(int i) {
        if (views == null) {
            views = new HashMap();
        }
        View view = (View) views.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViews() {
        if (views != null) {
            views.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }


}
