/*
 * Base fragment that shares one PasscodeViewModel with its host activity and links the fragment to
 * that activity's UI. onCreate fetches the model from the activity's ViewModel store and prepares
 * it, so getViewModel throws if called before onCreate. onAttach keeps the activity only if it
 * implements ModeView or Dismissable, and onDetach drops it. The lifecycle hooks use it to hide
 * the toolbar and set the Normal mode. Subscriptions are cleared on stop, and the id-to-view
 * lookup cache is emptied when the view is destroyed.
 */
package app.registration;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public abstract class BaseViewModelFragment3 extends Fragment {
    /**
     * Assigned in onCreate from the activity's ViewModel store, so every fragment of this type in
     * the same activity gets the same instance.
     */
    protected PasscodeViewModel vm;
    /**
     * Maps a view id to the view found under this fragment's root. It is created lazily and
     * emptied in onDestroyView, so views from a destroyed tree are not returned.
     */
    private HashMap viewCache;

    /**
     * onStop clears these subscriptions rather than disposing the container, so it can still take
     * new ones after a restart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Dismissable dismissable;
    private ModeView modeView;


    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    protected final Dismissable getDismissable() {
        return this.dismissable;
    }

    protected final ModeView getModeView() {
        return this.modeView;
    }

    /**
     * Throws if called before onCreate has assigned vm.
     */
    protected final PasscodeViewModel getViewModel() {
        PasscodeViewModel var10000 = this.vm;
        if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }

        return var10000;
    }

    public final NavController getNavController() {
        return NavHostFragment.findNavController((Fragment)this);
    }


    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity var10000 = this.getActivity();
        // Throws if the fragment is not attached to an activity.
        Intrinsics.checkNotNull(var10000);
        this.vm = (PasscodeViewModel) ViewModelProviders.of(var10000).get(PasscodeViewModel.class);
        this.getViewModel().prepare();
    }


    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ModeView var10000 = this.modeView;
        if (var10000 != null) {
            var10000.setToolbarVisible(false);
        }

    }

    public void onStart() {
        super.onStart();
        ModeView var10000 = this.modeView;
        if (var10000 != null) {
            var10000.setMode(LoadingMode.Normal);
        }

    }

    public void onStop() {
        super.onStop();
        this.disposables.clear();
    }

    public void onAttach(final Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // The activity is kept only if it implements the matching interface. Otherwise the field
        // stays null and the lifecycle hooks skip it.
        if (context instanceof ModeView) {
            this.modeView= (ModeView)context;
        }

        if (context instanceof Dismissable) {
            this.dismissable= (Dismissable)context;
        }

    }

    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment holds no reference to its former activity.
        this.dismissable = (Dismissable)null;
        this.modeView = (ModeView)null;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Returns null when there is no root view yet. A null from findViewById is stored too, but a
     * stored null reads as a miss, so that id is looked up again on the next call.
     */
    public View getCachedView(int resource_id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(resource_id);
        if (cached == null) {
            View var10000 = this.getView();
            if (var10000 == null) {
                return cached;
            }

            cached = var10000.findViewById(resource_id);
            viewCache.put(resource_id, cached);
        }

        return cached;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
