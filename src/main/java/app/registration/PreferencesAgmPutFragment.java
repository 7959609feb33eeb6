/*
 * Progress screen shown while the AGM preference update runs: it puts the toolbar into a
 * networking loading mode and observes the view model's profile-image result LiveData, passing
 * each value to the inherited handleResult. Two callbacks built in the constructor are exposed
 * through the getOnResult and getOnNegativeAction overrides; both navigate up, so a delivered
 * result or the negative action returns to the previous screen. getErrorMessageResId supplies the
 * error dialog text, and findViewCached keeps a lookup cache that onDestroyView clears.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesAgmPutFragment extends BaseFragment2 {

    private HashMap viewCache;
    /**
     * Negative-action callback, created in the constructor; it navigates up.
     */
    private Function0<Unit> retryAction;
    /**
     * Result callback, created in the constructor; it navigates up whatever the result holds.
     */
    private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> responseHandler;

    @Override
    public Function0<Unit> getOnNegativeAction() {
        return this.retryAction;
    }

    @Override
    public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
        // The unchecked double cast only widens the wildcard type to match the override's
        // signature; the same instance is returned.
        return (Function1<LiveDataResult<? extends ResultPayload>, Unit>) (Function1) this.responseHandler;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MutableLiveData<LiveDataResult<ResultPayload>> putPreferencesLiveData = getViewModel().getProfileImageResult();
        if (putPreferencesLiveData != null) {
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
            // Bound to this fragment's lifecycle, so results reach handleResult only while it is
            // at least started.
            putPreferencesLiveData.observe(this, new FunctionObserver(new NetworkResponseCallback()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false);

        StatusView toolbarController = getStatusView();
        if (toolbarController != null) toolbarController.setTitle("AGM voting");
        StatusView toolbarController2 = getStatusView();
        // The back button is hidden on this screen; leaving goes through the two callbacks.
        if (toolbarController2 != null) toolbarController2.setBackVisible(Boolean.valueOf(false));
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) toolbarController3.setMenuVisible(false);

        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView network_call_general_text = (TextView) findViewCached(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(network_call_general_text, "network_call_general_text");
        network_call_general_text.setText("*put marketing options*");
    }

    public void onStart() {
        super.onStart();
        StatusView toolbarController = getStatusView();
        // Switches the toolbar into its networking display for as long as this screen is shown.
        if (toolbarController != null)
            toolbarController.setMode(LoadingMode.NetworkingOperation);
    }

    @Override
    public int getErrorMessageResId() {
        return R.string.dialog_error_content_preferences_put;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findViewCached(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        // Cached lookup; returns null when the fragment has no root view, and a null find is
        // retried on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null)
                return null;

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Both callbacks are assigned during construction, so they are non-null before any lifecycle
     * method runs.
     */
    public PreferencesAgmPutFragment() {
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.navigateBack();
                return Unit.INSTANCE;
            }

            public final void navigateBack() {
                PreferencesAgmPutFragment.this.getNavController().navigateUp();
            }
        }
        this.retryAction = (Function0) new RetryAction();

        final class ResponseHandler extends Lambda implements Function1 {
            ResponseHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                this.onResult((LiveDataResult) result);
                return Unit.INSTANCE;
            }

            public final void onResult(LiveDataResult putPreferencesResult) {
                PreferencesAgmPutFragment.this.getNavController().navigateUp();
            }
        }
        this.responseHandler = (Function1) new ResponseHandler();
    }
}
