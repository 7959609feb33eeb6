/*
 * Base fragment that shares one activity-scoped PasscodeSettingsViewModel, resolves its
 * NavController on start, keeps the host activity as an Action while attached, and caches view
 * lookups by id. onCreate must run before getViewModel and onStart before getNavController, or
 * those getters throw an uninitialized-property exception. Subclasses add RxJava subscriptions to
 * the shared CompositeDisposable, which every onStop clears, so subscriptions live only from start
 * to stop. The view cache fills lazily in findViewById and is emptied in onDestroyView so a
 * recreated view is searched afresh.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelFragment2 extends Fragment {
    /**
     * Maps layout ids to views found in the current view; created on the first lookup.
     */
    private HashMap _$_findViewCache;
    protected NavController navController;
    /**
     * Null unless the context given to onAttach implements Action, and reset to null on detach, so
     * callers of getAction must handle null.
     */
    private Action action;
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected PasscodeSettingsViewModel viewModel;

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    protected final Action getAction() {
        return this.action;
    }

    protected final PasscodeSettingsViewModel getViewModel() {
        PasscodeSettingsViewModel passcodeSettingsViewModel = this.viewModel;
        if (passcodeSettingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return passcodeSettingsViewModel;
    }

    protected final NavController getNavController() {
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nc");
        }
        return navController2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Scoped to the activity, so every fragment of that activity using this base gets the same
        // view model instance and can share state through it.
        this.viewModel = ViewModelProviders.of(activity).get(PasscodeSettingsViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        NavController findNavController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // Set only in onStart, so getNavController before the first start throws.
        this.navController = findNavController;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the current subscriptions but leaves the container usable, so new ones
        // can be added on the next start.
        this.disposables.clear();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Action) {
            this.action = (Action) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.action = null;
    }

    public View findViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null also counts as a miss, so an id absent from the layout is searched again
        // on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before the view exists or after it is destroyed there is nothing to search, and
                // nothing is cached.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
