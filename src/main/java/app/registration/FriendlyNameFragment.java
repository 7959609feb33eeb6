/*
 * Progress screen shown while an account friendly name is saved. onCreate hides the soft keyboard
 * and observes the view model's custom selection result, sending each value to the fragment's
 * handleResult. The base class reads the callbacks through getOnResult and getOnNegativeAction and
 * the error text through getErrorMessageResId. On success the back stack is popped down to the
 * friendly names list; the negative action pops only this screen. A lazily filled view cache is
 * cleared in onDestroyView.
 */
package app.registration;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * @name FriendlyNameFragment
 * @usage Network call screen shown while an account friendly name is saved
 */

public final class FriendlyNameFragment extends BaseFragment2 {

    /**
     * Caches views found by id under the current root view; it is created on first use.
     */
    private HashMap viewCache;

    /**
     * Pops only this screen, going back to the screen that started the save.
     */
    private Function0<Unit> onRetry = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            navigateBack();
            return Unit.INSTANCE;
        }

        private void navigateBack() {
            getNavController().popBackStack();
        }
    };

    //Returns to the list with all accounts and their friendly names
    private Function1<LiveDataResult<? extends ResultPayload>, Unit> onResult = new Function1<LiveDataResult<? extends ResultPayload>, Unit>() {
        @Override
        public Unit invoke(LiveDataResult<? extends ResultPayload> result) {
            handleResult(result);
            return Unit.INSTANCE;
        }

        private void handleResult(LiveDataResult<? extends ResultPayload> result) {
            // Pops everything above the friendly names list; false keeps the list itself on the
            // stack, so it becomes the visible screen.
            getNavController().popBackStack(R.id.friendlyListFragment, false);
        }
    };

    @Override
    public Function0<Unit> getOnNegativeAction() {
        return onRetry;
    }

    @Override
    public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
        return onResult;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity is null while the fragment is detached, so the keyboard is hidden only when
        // an activity exists.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            KeyboardHelper.hideKeyboard((Activity)activity);
        }

        // The result of the save is observed here, and no request is started in this method.
        MutableLiveData<LiveDataResult<ResultPayload>> resultData = this.getViewModel().getCustomSelectionResult();
        // If the view model returns no LiveData, nothing is observed and this screen never leaves
        // by itself.
        if (resultData != null) {
            // Bound reference to observeStandardNetworkResponse
            final class ObserveResponseReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * Stores this fragment as receiver; invoke passes each observed value to the
                 * fragment's handleResult.
                 */
                ObserveResponseReference(FriendlyNameFragment fragment) {
                    super(1, fragment, FriendlyNameFragment.class, "observeStandardNetworkResponse",
                            "observeStandardNetworkResponse(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }

                public final void invoke(LiveDataResult<? extends ResultPayload> result) {
                    ((FriendlyNameFragment)this.receiver).handleResult(result);
                }

                @Override
                public Object invoke(Object result) {
                    this.invoke((LiveDataResult)result);
                    return Unit.INSTANCE;
                }
            }
            // Bound to the fragment lifecycle, so values arrive only while it is started and
            // observation ends on destroy.
            resultData.observe((LifecycleOwner)this, new NetworkResultObserver((Function1)(new ObserveResponseReference(this))));
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        // Each toolbar call is guarded, since getStatusView can return null.
        StatusView toolbarController = this.getStatusView();
        if (toolbarController != null) {
            toolbarController.setTitle("Edit friendly name");
        }

        toolbarController = this.getStatusView();
        if (toolbarController != null) {
            toolbarController.setHomeVisible(false);
        }

        toolbarController = this.getStatusView();
        if (toolbarController != null) {
            toolbarController.setCloseVisible(false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already returned here, so the root view exists and the lookup can
        // succeed.
        TextView textView = (TextView)this._$_findCachedViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        textView.setText((CharSequence)"*put friendly*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbarController = this.getStatusView();
        if (toolbarController != null) {
            // Applied on every start, so the loading mode is restored when the screen comes back
            // to the front.
            toolbarController.setMode(LoadingMode.NetworkingOperation);
        }

    }

    @Override
    public int getErrorMessageResId() {
        return R.string.dialog_error_content_friendly_put;
    }


    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so none outlive the view hierarchy they came from.
        this._$_clearFindViewByIdCache();
    }

    @Nullable
    public View _$_findCachedViewById(int id) {
        // The map is built on first lookup and keyed by boxed view id.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            // With no root view, before creation or after destruction, null is returned and
            // nothing is cached.
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A null result is cached too, but reads back as a miss, so the search runs again next
            // time.
            this.viewCache.put(id, view);
        }

        return view;
    }
}
