/*
 * Picks the next screen after authentication and shows no view of its own. On start it subscribes
 * to a zero-delay timer; on the main thread it reads the auth view model and chooses a route. The
 * PIN flow goes to choosing a PIN, a known device ID ends setup through the flow navigator, and
 * otherwise the device-validation screen opens. The subscription joins the disposables from
 * getDisposables(), and the view lookup cache is cleared when the view is destroyed.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.mellavia.securepasscode.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class DecisionAfterAuthFragment extends ViewModelFragment {
    /**
     * Views found by ID, keyed by the boxed ID; the map is created on the first lookup and emptied
     * in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public void onStart() {
        super.onStart();
        // Decides the next screen on the main thread once the zero-delay timer fires.
        Disposable disposable = Observable.timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long pos) {
                navigate(pos);
            }

            // The checks run in a fixed order, so the PIN flow wins even when a device ID is set;
            // device validation opens only when the PIN flow is off and the device ID is null.
            private final void navigate(Long pos) {
                NavController navController = NavHostFragment.findNavController((Fragment)DecisionAfterAuthFragment.this);
                Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
                if(DecisionAfterAuthFragment.this.getAuthViewModel().isPinFlow()) {
                    navController.navigate(R.id.action_decisionAfterAuthFragment_to_navigation_choosepin);
                } else {

                    if (DecisionAfterAuthFragment.this.getAuthViewModel().getDeviceId() != null) {
                        FlowNavigator navigator = DecisionAfterAuthFragment.this.getFlowNavigator();
                        // With no flow navigator present, nothing happens and the fragment stays
                        // on this destination.
                        if (navigator != null) {
                            FlowNavigator.DefaultImpls.onSetupFinished$default(navigator, false, 1, null);
                        }
                    } else {
                        navController.navigate(R.id.action_decisionAfterAuthFragment_to_callDeviceValidationFragment);
                    }

                }
            }
        });

        // The timer callback only runs while this subscription is still live.
        this.getDisposables().add((Disposable)disposable);
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for the ID, or looks it up under the root view and caches the
     * result, a null miss included; it returns null without caching when there is no root view.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(viewId));
        View rootView;
        if(view == null) {
            rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
