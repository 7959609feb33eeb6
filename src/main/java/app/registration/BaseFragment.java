/*
 * Base class for registration screens that turns network results into UI and sends users to error,
 * link and review flows. On start it hides the keyboard and, when the subclass implements
 * TextProvider, reports a screen view under that text. handleResult maps a LiveDataResult's status
 * to the progress bar, error dialogs or the onResult callback, and keeps the shown dialog in
 * activeDialog so onDestroyView can dismiss it. launchErrorScreen stores a RetryListener that the
 * launcher registered in the constructor calls when the error screen returns. Views found by id
 * are cached until the view is destroyed.
 */
package app.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.errors.ErrorActivity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import app.registration.DialogHelper.Companion;
import app.registration.DialogHelper.MessageId;
import app.registration.StyledDialog.StyledDialogBuilder;
import com.google.android.play.core.tasks.OnCompleteListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    /**
     * Callback for the retry choice on the error screen; launchErrorScreen stores it and the
     * launcher's result callback invokes it.
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to run
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> errorLauncher;
    /**
     * Dialog last built by handleResult, kept so onDestroyView can dismiss it before the view goes
     * away.
     */
    private AlertDialog activeDialog;
    /**
     * Runs after an error dialog is dismissed and defaults to a no-op; handleResult reads it
     * through the non-final getter, so a subclass supplies its own action by overriding
     * getOnNegativeAction.
     */
    private Function0<Unit> onNegativeAction;
    /**
     * Set by launchErrorScreen and kept afterwards; while it is null, a retry result from the
     * error screen does nothing.
     */
    private RetryListener retryListener;
    /**
     * Receives successful results whose payload carries no error messages; defaults to a no-op
     * and, like onNegativeAction, is reached through an overridable getter.
     */
    private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> onResult;
    /**
     * Fixed fallback message resource that the ERROR branch of handleResult passes to the dialog
     * helper as a MessageId.
     */
    private final int errorMessageResId;
    public BaseFragment() {
        errorMessageResId = R.string.dialog_error_network_default;
        onNegativeAction = EmptyFunction0.INSTANCE;
        onResult = EmptyFunction1.INSTANCE;
        errorLauncher = registerForActivityResult(new StartActivityForResult(),
                (activityResult) -> {
                    Intrinsics.checkNotNullExpressionValue(activityResult, "it");
                    // Result code 1001 from the error screen triggers the retry listener.
                    if (activityResult.getResultCode() == 1001) {
                        if (retryListener != null) {
                            ((RetryListener) retryListener).onRetry();
                        }
                    }

                });
        Intrinsics.checkNotNullExpressionValue(errorLauncher,
                "registerForActivityResul\u2026Handled()\n        }\n    }");
    }

    public int getErrorMessageResId() {
        return errorMessageResId;
    }

    public Function0<Unit> getOnNegativeAction() {
        return onNegativeAction;
    }

    public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
        // The double cast through raw Function1 only drops the wildcard bound of the field's type;
        // it is unchecked and does nothing at runtime.
        return (Function1<LiveDataResult<? extends ResultPayload>, Unit>) (Function1) onResult;
    }

    /**
     * Runs on every start, so the keyboard is hidden and a screen view is reported each time the
     * screen returns to the foreground, not only on first display.
     */
    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
        }
        TextProvider screenAnalyticsProvider;
        // Only subclasses that implement TextProvider are tracked, and their getText value becomes
        // the screen label.
        if (this instanceof TextProvider) {
            screenAnalyticsProvider = (TextProvider) this;
        } else {
            screenAnalyticsProvider = null;
        }
        if (screenAnalyticsProvider != null) {
            TextProvider provider = screenAnalyticsProvider;
            this.trackScreenView(provider);
        }

    }

    private final void trackScreenView(TextProvider screenAnalyticsProvider) {
        String label = screenAnalyticsProvider.getText();
        // requireActivity throws if the fragment is detached; this is reached from onStart, where
        // an activity exists.
        Analytics.INSTANCE.trackScreen(this.requireActivity(), label);
    }

    /**
     * Sends an analytics event with the provider's text as the screen name plus the given category
     * and label; a null argument fails the checks at once.
     */
    public final void trackEvent(TextProvider screenAnalyticsProvider, ToggleType category,
                                 String label) {
        Intrinsics.checkNotNullParameter(screenAnalyticsProvider, "screenAnalyticsProvider");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(label, "label");
        Analytics.INSTANCE.trackEvent(screenAnalyticsProvider.getText(), category, label);
    }

    /**
     * A null result, or any status other than LOADING, SUCCESS and ERROR, does nothing. LOADING
     * shows the shared progress bar, while SUCCESS and ERROR hide it. The method needs a created
     * view and an attached activity, because a missing progress bar or activity fails the null
     * checks.
     */
    public final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        AlertDialog dialog = null;
        ResultStatus status;
        if (result != null) {
            status = result.getStatus();
        } else {
            status = null;
        }

        StyledDialogBuilder dialogBuilder;
        if (status != null) {
            switch (status) {
                case LOADING: {
                    // Every subclass layout must contain this progress bar id, since a null from
                    // getCachedView fails the check that follows.
                    ProgressBar progressBar = (ProgressBar) this.getCachedView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar,
                            "network_call_general_progress");
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    ProgressBar progressBar = (ProgressBar) this.getCachedView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar,
                            "network_call_general_progress");
                    progressBar.setVisibility(View.GONE);
                    // A successful call can still carry server error messages, so the payload is
                    // inspected before onResult runs; a payload of neither recognised type only
                    // hides the progress bar.
                    if (result.getData() instanceof ErrorAwareResponse) {
                        if (!((ErrorAwareResponse) result.getData()).hasErrorMessages()) {
                            this.getOnResult()
                                    .invoke(result);
                        } else {
                            // When error messages are present, a dialog is built from the
                            // payload's error object, and dismissing it runs the negative action.
                            Companion factory = DialogHelper.Companion;
                            OnClickListener onDismiss = (android.content.DialogInterface.OnClickListener) (new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface it, int which) {
                                    if (it != null) {
                                        it.dismiss();
                                    }

                                    BaseFragment.this.getOnNegativeAction().invoke();
                                }
                            });
                            FragmentActivity activity = this.getActivity();
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity,
                                    "activity!!");
                            dialogBuilder = factory.showErrorObjectDialog(activity, onDismiss,
                                    ((ErrorAwareResponse) result.getData()).getErrorObject());
                            // The helper may return no builder; then nothing is shown and
                            // activeDialog keeps its previous value.
                            if (dialogBuilder != null) {
                                StyledDialogBuilder builder = dialogBuilder;
                                this.activeDialog = builder.create();
                                AlertDialog createdDialog = this.activeDialog;
                                if (createdDialog != null) {
                                    createdDialog.show();
                                }
                            }
                        }
                    } else if (result.getData() instanceof HeldTransactionResult) {
                        // A held transaction wraps its response, so the error check runs on the
                        // inner TransactionResponse while onResult still receives the whole
                        // result.
                        TransactionResponse response = ((HeldTransactionResult) result.getData()).getResponse();
                        if (!response.hasErrorMessages()) {
                            this.getOnResult().invoke(result);
                        } else {
                            Companion factory = DialogHelper.Companion;
                            OnClickListener onDismiss = (android.content.DialogInterface.OnClickListener) (new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface it, int which) {
                                    if (it != null) {
                                        it.dismiss();
                                    }

                                    BaseFragment.this.getOnNegativeAction().invoke();
                                }
                            });
                            FragmentActivity activity = this.getActivity();
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity,
                                    "activity!!");
                            dialogBuilder = factory.showErrorObjectDialog(activity, onDismiss,
                                    response.getErrorObject());
                            if (dialogBuilder != null) {
                                StyledDialogBuilder builder = dialogBuilder;
                                this.activeDialog = builder.create();
                                AlertDialog createdDialog = this.activeDialog;
                                if (createdDialog != null) {
                                    createdDialog.show();
                                }
                            }
                        }
                    }
                    break;
                }
                case ERROR: {
                    ProgressBar progressBar = (ProgressBar) this.getCachedView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar,
                            "network_call_general_progress");
                    progressBar.setVisibility(View.GONE);
                    Companion factory = DialogHelper.Companion;
                    OnClickListener onDismiss = (android.content.DialogInterface.OnClickListener) (new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface it, int which) {
                            if (it != null) {
                                it.dismiss();
                            }

                            BaseFragment.this.getOnNegativeAction().invoke();
                        }
                    });
                    FragmentActivity activity = this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity,
                            "activity!!");
                    // The dialog is built from the whole result together with the fallback message
                    // id from getErrorMessageResId.
                    dialogBuilder = factory.showErrorResultDialog(activity, onDismiss, result,
                            new MessageId(this.getErrorMessageResId()));
                    if (dialogBuilder != null) {
                        dialog = dialogBuilder.create();
                    }
                    // Unlike the SUCCESS branches, a missing builder here also sets activeDialog
                    // to null.
                    this.activeDialog = dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * The listener is stored before launching so the launcher callback can find it when the error
     * screen returns result code 1001.
     */
    protected final void launchErrorScreen(AlertType errorType, String screenTagging,
                                           RetryListener retryListener) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(screenTagging, "screenTagging");
        this.retryListener = retryListener;
        AlertParameters alertParameters = AlertParametersFactory.instance.create(errorType, screenTagging);
        Intent intent = new Intent(this.requireContext(), ErrorActivity.class);
        // The cast requires AlertParameters to implement Serializable, or it throws
        // ClassCastException before the launch.
        intent.putExtra("errorParameters", (Serializable) alertParameters);
        errorLauncher.launch(intent);
    }

    /**
     * Asks the user to confirm leaving for the browser. Only the confirm button records an
     * OutboundLink event and opens the page; the other button uses the shared
     * DismissClickListener, which has no observer and only dismisses.
     */
    public final void openLink(TextProvider screenAnalyticsProvider, String linkUrl, String urlParams) {
        Intrinsics.checkNotNullParameter(screenAnalyticsProvider, "screenAnalyticsProvider");
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        Intrinsics.checkNotNullParameter(urlParams, "urlParams");
        Companion factory = DialogHelper.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        OnClickListener onConfirm = (android.content.DialogInterface.OnClickListener) (new android.content.DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface it, int which) {
                // The event label is the raw linkUrl, so an empty link is tracked with an empty
                // label even though the default URL is opened.
                BaseFragment.this.trackEvent(screenAnalyticsProvider, ToggleType.OutboundLink, linkUrl);
                String url;
                if (linkUrl.length() == 0) {
                    url = BaseFragment.this.getString(R.string.sbs_app_default_outbound_url);
                } else {
                    url = linkUrl;
                }

                Intrinsics.checkNotNullExpressionValue(url,
                        "if(linkUrl.isEmpty()) ge\u2026utbound_url) else linkUrl");
                // urlParams is appended with no separator, so it must carry its own prefix:
                // linkUrl "" with urlParams "?ref=app" opens the default outbound URL followed by
                // "?ref=app".
                url = url + urlParams;
                FragmentActivity hostActivity = BaseFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                ExternalIntentsKt.startActivityWebsiteMellavia((Context) hostActivity, url);
                if (it != null) {
                    it.dismiss();
                }
            }
        });
        StyledDialogBuilder dialogBuilder = factory.showLeaveExternalBrowserDialog(
                (android.app.Activity) activity, onConfirm,
                (android.content.DialogInterface.OnClickListener) DismissClickListener.instance);
        AlertDialog dialog;
        if (dialogBuilder != null) {
            StyledDialogBuilder builder = dialogBuilder;
            dialog = builder.create();
        } else {
            dialog = null;
        }


        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Shows the in-app review prompt on the host activity and hands the completion listener to the
     * prompt helper.
     */
    protected final void requestReview(OnCompleteListener<Void> task) {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ReviewPromptKt.showReviewPrompt((android.app.Activity) activity, task);
    }

    /**
     * Sets the application-wide session-active flag, which is shared state rather than
     * per-fragment state.
     */
    protected final void setAppState(boolean enabled) {
        MellaviaApplication.Companion.setSessionActive(enabled);
    }

    /**
     * Drops cached lookups so views from a destroyed layout are not handed out again.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * The dialog is dismissed before super.onDestroyView so it does not outlive the view. The
     * cache is cleared afterwards because its views belong to the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        if (this.activeDialog != null) {
            this.activeDialog.dismiss();
            this.activeDialog = null;
        }
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The first call for an id runs findViewById on the root and stores the result, and later
     * calls are served from the map. An id that is not found is stored as null and searched again
     * on the next call. Before the view exists it returns null without touching the cache.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = (View) root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Raw map from boxed view id to View; getCachedView creates it lazily and clearViewCache
     * empties it.
     */
    private HashMap viewCache;
}
