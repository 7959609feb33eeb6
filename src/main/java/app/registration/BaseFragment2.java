/*
 * Base fragment for the registration screens. It shares one `SettingsViewModel` across the host
 * activity, talks to the host's status bar and retry hook when the activity provides them, and
 * keeps a per-view cache of found child views. `onAttach` stores the status and retry hooks before
 * `onCreate`, `onViewCreated` and `onStart` use them, and they are dropped again in `onDetach`.
 * The view model exists only from `onCreate` on. Rx subscriptions added to `getDisposables()` live
 * until the next `onStop`.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public abstract class BaseFragment2 extends BaseFragment {
    /**
     * Set in `onAttach` only when the host context implements `Retryable`. It stays null
     * otherwise, and again after `onDetach`.
     */
    private Retryable retryable;
    private StatusView statusView;
    /**
     * Assigned in `onCreate` from the activity's `ViewModelProvider`, so every fragment in the
     * same activity gets the same instance.
     */
    protected SettingsViewModel viewModel;
    /**
     * `clear()` rather than `dispose()` is used in `onStop`, so the container can still take new
     * subscriptions after the fragment restarts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cache from view id to `View`, created on first lookup and emptied in `onDestroyView`.
     */
    private HashMap batchAdapter;

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final StatusView getStatusView() {
        return this.statusView;
    }

    protected final Retryable getRetryable() {
        return this.retryable;
    }

    /**
     * Throws if called before `onCreate` has assigned the model; the exception names the property
     * "vm".
     */
    public final SettingsViewModel getViewModel() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return settingsViewModel;
    }

    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle state) {
        super.onCreate(state);
        FragmentActivity activity = getActivity();
        // Fails with an exception if the fragment has no activity. That cannot happen during a
        // normal `onCreate`, because the fragment is already attached then.
        Intrinsics.checkNotNull(activity);
        this.viewModel = ViewModelProviders.of(activity).get(SettingsViewModel.class);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back and close are hidden for every screen. Subclasses that want them call `super` first
        // and then turn them back on.
        StatusView statusView = this.statusView;
        if (statusView != null) {
            statusView.setBackVisible(false);
        }
        StatusView statusView2 = this.statusView;
        if (statusView2 != null) {
            statusView2.setCloseVisible(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        StatusView statusView = this.statusView;
        if (statusView != null) {
            // Each start puts the status bar back into normal (non-loading) mode, whatever mode an
            // earlier screen left it in.
            statusView.setMode(LoadingMode.Normal);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        this.disposables.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity arrives as the context. Each hook is taken only if the activity
        // implements that interface.
        if (context instanceof StatusView) {
            this.statusView = (StatusView) context;
        }
        if (context instanceof Retryable) {
            this.retryable = (Retryable) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        this.statusView = null;
        this.retryable = null;
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.batchAdapter;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they must not be handed out once a
        // new view is created.
        clearFindViewByIdCache();
    }

    public View findViewById(int i) {

        // On a cache hit the view is returned at once. With no root view it returns null and
        // caches nothing. Otherwise it searches the root and stores the result. A stored null
        // counts as a miss, so an id that was absent, e.g. a view added later, is searched again
        // on the next call.
        if (this.batchAdapter == null) {
            this.batchAdapter = new HashMap();
        }
        View view = (View) this.batchAdapter.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.batchAdapter.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
