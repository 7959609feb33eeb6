/*
 * Drives the screen that refreshes a session token: onCreate subscribes to the view model's
 * refresh-token LiveData, onViewCreated styles and fills the greeting views, and onStart either
 * starts the refresh or, with no pending navigation, goes straight to the handshake screen. Each
 * emitted result goes through handleRefreshResult. That method shows the spinner while loading and
 * moves to the handshake screen on success. On error it shows a dialog or opens an error,
 * re-register or availability screen. Views are found through a per-fragment cache that
 * onDestroyView empties.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInitialiseFragment3 extends BaseFragment3 {
    /**
     * Holds the dialog built for an error result with code 410; stays null when the helper gives
     * no builder.
     */
    private AlertDialog dialog;
    /**
     * Maps view id to View; created lazily by findCachedViewById and cleared in onDestroyView so
     * views of a destroyed layout are not handed out again.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the nested function-reference class reach the private
     * handleRefreshResult on the fragment it was bound to.
     */
    public static final void handleRefreshToken(SessionInitialiseFragment3 sessionInitialiseFragment3, LiveDataResult liveDataResult) {
        sessionInitialiseFragment3.handleRefreshResult(liveDataResult);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observing in onCreate with the fragment as owner keeps one subscription for the
        // fragment's lifetime; if the view model returns no LiveData, no results are ever handled.
        MutableLiveData refreshTokenLiveData = getViewModel().getRefreshTokenLiveData();
        if (refreshTokenLiveData != null) {
            // Function reference to handleRefreshResult, passed to the LiveData observer
            final class ObserveRefreshTokenReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * Untyped Function1 entry point: casts the value to LiveDataResult and returns
                 * Unit, as a Kotlin function must.
                 */
                @Override
                public Object invoke(Object result) {
                    invoke((LiveDataResult) result);
                    return Unit.INSTANCE;
                }

                public final void invoke(LiveDataResult<? extends ResultPayload> result) {
                    // receiver is the fragment passed to the constructor.
                    SessionInitialiseFragment3.handleRefreshToken((SessionInitialiseFragment3) receiver, result);
                }

                ObserveRefreshTokenReference(SessionInitialiseFragment3 fragment) {
                    // Binds the fragment as receiver with arity 1; calls reach the fragment
                    // through the invoke methods above, not through the name strings.
                    super(1, fragment, SessionInitialiseFragment3.class, "observeRefreshToken",
                            "observeRefreshToken(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // The bridge wraps the function reference as an Observer, so each result emitted while
            // the fragment is at least started reaches handleRefreshResult.
            refreshTokenLiveData.observe((LifecycleOwner) this,
                    (Observer) new ObserverBridge((Function1) new ObserveRefreshTokenReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.background_session_initialise_fragment, viewGroup, false);
        ModeView modeView = getModeView();
        if (modeView != null) {
            // onViewCreated sets the toolbar back to hidden right after this.
            modeView.setToolbarVisible(true);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The logo drawable comes from a resource id held by the view model; skipped when the
        // layout has no image view.
        ImageView imageView = (ImageView) findCachedViewById(R.id.image);
        if (imageView != null) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoRes(), null));
        }
        // With an active session the welcome, name and status texts and the spinner tint switch to
        // the colorGoodAfternoon colours; otherwise the layout's own colours remain.
        if (getViewModel().isSessionActive()) {
            TextView textView = (TextView) findCachedViewById(R.id.welcomeText);
            Context context = getContext();
            // getContext is non-null only while the fragment is attached; checkNotNull throws
            // instead of passing null on to ContextCompat.
            Intrinsics.checkNotNull(context);
            textView.setTextColor(ContextCompat.getColor(context, (int) R.color.colorGoodAfternoon));
            TextView textView2 = (TextView) findCachedViewById(R.id.nameText);
            Context context2 = getContext();
            Intrinsics.checkNotNull(context2);
            textView2.setTextColor(ContextCompat.getColor(context2, (int) R.color.colorGoodAfternoonProgress));
            ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.progress);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "network_call_session_progress");
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            // Only the indeterminate tint is set, as the spinner never shows a progress value
            // here.
            progressBar.setIndeterminateTintList(ContextCompat.getColorStateList((Context) activity, (int) R.color.colorGoodAfternoonProgress));
            TextView textView3 = (TextView) findCachedViewById(R.id.statusText);
            Context context3 = getContext();
            Intrinsics.checkNotNull(context3);
            textView3.setTextColor(ContextCompat.getColor(context3, (int) R.color.colorGoodAfternoon));
        }
        // Final chrome for this screen is toolbar hidden and keyboard shown; when ModeView is
        // absent both calls are skipped.
        ModeView modeView = getModeView();
        if (modeView != null) {
            modeView.setToolbarVisible(false);
        }
        ModeView modeView2 = getModeView();
        if (modeView2 != null) {
            modeView2.setKeyboardVisible(true);
        }
        TextView textView4 = (TextView) findCachedViewById(R.id.sessionText);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "network_call_session_text");
        textView4.setText((CharSequence) "*refresh*");
        TextView textView5 = (TextView) findCachedViewById(R.id.welcomeText);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "network_call_session_textview_welcome");
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        textView5.setText((CharSequence) TimeTextFormatter.greetingWithDefault(resources, 0, 2, null));
        TextView textView6 = (TextView) findCachedViewById(R.id.nameText);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "network_call_session_textview_name");
        // 4 is View.INVISIBLE, so the name text keeps its space in the layout but is not drawn.
        textView6.setVisibility(4);
    }

    @Override
    public void onStart() {
        super.onStart();
        ModeView modeView = getModeView();
        if (modeView != null) {
            // Puts the host into networking mode before any request is started below.
            modeView.setMode(LoadingMode.NetworkingOperation);
        }
        // resetState runs on every start, before the branch that decides whether a refresh begins.
        getViewModel().resetState();
        // With no pending navigation the refresh is skipped and the handshake screen opens at
        // once; otherwise startRefresh begins the request whose results arrive in
        // handleRefreshResult.
        if (getViewModel().getPendingNavigation() == null) {
            getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockCallHandshakeFragment);
        } else {
            getViewModel().startRefresh();
        }
    }

    /**
     * Acts only while this fragment is the current destination and both the result and its status
     * are non-null. A result that arrives after navigating away is dropped, since navigating with
     * an action that the current destination does not own makes NavController throw.
     */
    private final void handleRefreshResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.unlockCallRefreshTokenFragment && liveDataResult != null) {
            ResultStatus status = liveDataResult.getStatus();
            if (status == null) {
                return;
            }
            switch (status) {
                case ERROR:
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "network_call_session_progress");
                    // 8 is View.GONE; the spinner is removed in every error branch.
                    progressBar.setVisibility(8);
                    // Example: an error with code 410 ends in a dialog and no navigation; any
                    // other code falls through to the checks on the payload type.
                    if (liveDataResult.getCode() == 410) {
                        FragmentActivity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                        StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showGoneDialog((Activity) activity, (OnClickListener) new OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                // Dismisses the dialog, then finishes this activity and, through
                                // finishAffinity, the activities below it in the task with the
                                // same affinity.
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                }
                                FragmentActivity hostActivity = SessionInitialiseFragment3.this.getActivity();
                                if (hostActivity != null) {
                                    hostActivity.finish();
                                }
                                FragmentActivity hostActivity2 = SessionInitialiseFragment3.this.getActivity();
                                if (hostActivity2 != null) {
                                    ((Activity) hostActivity2).finishAffinity();

                                }
                            }
                        });
                        // The helper may return no builder, in which case nothing is created or
                        // shown.
                        AlertDialog build = builder != null ? builder.create() : null;
                        this.dialog = build;
                        if (build != null) {
                            build.show();
                            return;
                        }
                        return;
                    } else if (liveDataResult.getData() instanceof ConnectionErrorResult) {
                        getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockShowErrorConnectionFragmentFromRefresh);
                        return;
                    } else if (liveDataResult.getData() instanceof TokenStatus) {
                        // Token payloads split on isTokenInvalid: invalid goes to the re-register
                        // screen, valid to the availability screen.
                        if (((TokenStatus) liveDataResult.getData()).isTokenInvalid()) {
                            getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockShow27ReRegisterFragment);
                            return;
                        } else {
                            getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockShow6AvailabilityFragmentFromRefresh);
                            return;
                        }
                    } else {
                        // Any other error payload, including null data, also lands on the
                        // availability screen.
                        getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockShow6AvailabilityFragmentFromRefresh);
                        return;
                    }
                case LOADING:
                    ProgressBar progressBar2 = (ProgressBar) findCachedViewById(R.id.progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar2, "network_call_session_progress");
                    // 0 is View.VISIBLE; LOADING only shows the spinner and never navigates.
                    progressBar2.setVisibility(0);
                    return;
                case SUCCESS:
                    // Success navigates only for a RefreshTokenResponse payload; any other payload
                    // leaves the screen as it is.
                    if (liveDataResult.getData() instanceof RefreshTokenResponse) {
                        getNavController().navigate((int) R.id.action_unlockCallRefreshTokenFragment_to_unlockCallHandshakeFragment);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    // Caches views looked up by id until the fragment's view is destroyed
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing entry, or a cached null from an earlier failed lookup, triggers a fresh
        // findViewById, and the result is stored even when null.
        if (view == null) {
            View view2 = getView();
            // Before onCreateView or after the view is destroyed there is no root view, so null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {

        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super means the next view's lookups start fresh instead of returning
        // views of the destroyed layout.
        clearFindViewByIdCache();
    }
}
