/*
 * Base fragment that, on attach, picks up the host activity as a ModeView and a Finishable when it
 * implements them, and in onCreate fetches a PasscodeViewModel2 scoped to that activity. The
 * lifecycle hooks then drive the ModeView: once the view exists the toolbar is shown, back is
 * enabled and swipe is disabled, and each start sets the normal loading mode. Subscriptions added
 * to the shared CompositeDisposable are cleared on stop. A per-view lookup cache is emptied when
 * the view is destroyed.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class BaseFragment3 extends Fragment {
    private Finishable finishable;
    private ModeView modeView;
    protected PasscodeViewModel2 viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HashMap viewCache;

    protected final Finishable getFinishable() {
        return this.finishable;
    }

    public final ModeView getModeView() {
        return this.modeView;
    }

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * Throws if called before onCreate has assigned the view model.
     */
    public final PasscodeViewModel2 getViewModel() {
        PasscodeViewModel2 viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return viewModel;
    }

    public final NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Keyed by the activity, so every fragment of that activity that makes this call gets the
        // same PasscodeViewModel2 instance and its state.
        this.viewModel = ViewModelProviders.of(activity).get(PasscodeViewModel2.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ModeView modeView = this.modeView;
        if (modeView != null) {
            modeView.setToolbarVisible(true);
        }
        ModeView modeView2 = this.modeView;
        if (modeView2 != null) {
            modeView2.setBackEnabled(true);
        }
        ModeView modeView3 = this.modeView;
        if (modeView3 != null) {
            modeView3.setSwipeEnabled(false);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ModeView modeView = this.modeView;
        if (modeView != null) {
            modeView.setMode(LoadingMode.Normal);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes the current subscriptions but keeps the container usable, so the
        // fragment can add new ones after the next start.
        this.disposables.clear();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ModeView) {
            this.modeView = (ModeView) context;
        }
        if (context instanceof Finishable) {
            this.finishable = (Finishable) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped here so the fragment keeps no reference to the activity once detached; the
        // getters return null from then on.
        this.modeView = null;
        this.finishable = null;
    }

    /**
     * Looks the id up in the fragment's root view once and reuses the result. Returns null without
     * caching anything while there is no view, and a null findViewById result is looked up again
     * on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
