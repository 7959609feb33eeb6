/*
 * Progress screen shown while the marketing preferences update runs: it puts the toolbar into a
 * networking loading mode and observes the view model's profile-update result LiveData through
 * FunctionObserver21, passing each value to the inherited handleResult. The constructor builds two
 * callbacks that the getOnNegativeAction and getOnResult overrides return; both call navigateUp,
 * so a delivered result or the negative action returns to the previous screen.
 * getErrorMessageResId names the error dialog text, and findViewCached caches looked-up views
 * until onDestroyView clears them.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferencesMarketingPutFragment extends BaseFragment2 {
    /**
     * Map from view id to the View found under the current root view; cleared in onDestroyView so
     * a recreated view is searched afresh.
     */
    private HashMap viewCache;

    /**
     * Returned as the negative action; navigates up when invoked.
     */
    private Function0<Unit> retryAction;
    /**
     * Returned as the result callback; navigates up for any result, success or not.
     */
    private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> responseHandler;

    @Override
    public Function0<Unit> getOnNegativeAction() {
        return this.retryAction;
    }

    @Override
    public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
        // The unchecked double cast only adjusts the wildcard generic type; the same function
        // object is returned.
        return (Function1<LiveDataResult<? extends ResultPayload>, Unit>) (Function1) this.responseHandler;
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the AGM put screen, this one listens to the profile-update result.
        MutableLiveData<LiveDataResult<ResultPayload>> data = getViewModel().getProfileUpdateResult();
        if (data != null) {
            final class NetworkResponseCallback extends Lambda implements Function1 {
                NetworkResponseCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object result) {
                    handleResult((LiveDataResult) result);
                    return Unit.INSTANCE;
                }
            }
            // Lifecycle-bound observation: results arrive only while this fragment is at least
            // started and stop when it is destroyed.
            data.observe((LifecycleOwner)this, (Observer)new FunctionObserver21((Function1)new NetworkResponseCallback()));
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false);

        StatusView toolbarController = this.getStatusView();
        if (toolbarController != null) toolbarController.setTitle("Marketing preferences");

        StatusView toolbarController2 = this.getStatusView();
        // Back stays hidden while this screen is up; leaving happens through the callbacks.
        if (toolbarController2 != null) toolbarController2.setBackVisible(Boolean.valueOf(false));

        StatusView toolbarController3 = this.getStatusView();
        if (toolbarController3 != null) toolbarController3.setMenuVisible(false);

        return inflate;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView network_call_general_text = (TextView) this.findViewCached(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(network_call_general_text, "network_call_general_text");
        network_call_general_text.setText("*put marketing options*");
    }

    public void onStart() {
        super.onStart();
        StatusView toolbarController = this.getStatusView();
        if (toolbarController != null) {
            // Puts the toolbar into its networking display while the request is shown.
            toolbarController.setMode(LoadingMode.NetworkingOperation);
        }
    }

    @Override
    public int getErrorMessageResId() {
        return R.string.dialog_error_content_preferences_put;
    }

    @Override
    public void clearViewCache() {
        final HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Returns the cached view for n, or finds it under the root view and stores it under the boxed
     * id; returns null when no root view exists. A stored null is looked up again next time.
     */
    public View findViewCached(final int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if ((view = (View)this.viewCache.get((Object)n)) == null) {
            final View view2;
            if ((view2 = this.getView()) == null) {
                return null;
            }
            view = view2.findViewById(n);
            this.viewCache.put(Integer.valueOf(n), (Object)view);
        }
        return view;
    }

    /**
     * Both callbacks are assigned during construction, so the overrides never return null once the
     * fragment exists.
     */
    public PreferencesMarketingPutFragment() {
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            public final void navigateBack() {
                PreferencesMarketingPutFragment.this.getNavController().navigateUp();
            }

            @Override
            public Object invoke() {
                this.navigateBack();
                return Unit.INSTANCE;
            }
        }
        this.retryAction = (Function0) new RetryAction();

        final class ResponseHandler extends Lambda implements Function1 {
            ResponseHandler() {
                super(1);
            }

            public final void onResult(@NotNull LiveDataResult putPreferencesResult) {
                PreferencesMarketingPutFragment.this.getNavController().navigateUp();
            }

            @Override
            public Object invoke(Object p1) {
                this.onResult((LiveDataResult) p1);
                return Unit.INSTANCE;
            }
        }
        this.responseHandler = (Function1) new ResponseHandler();
    }
}
