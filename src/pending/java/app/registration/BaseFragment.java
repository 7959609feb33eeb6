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

import app.registration.DialogHandle.Builder;
import app.registration.DialogHelper.ErrorMessage;
import app.registration.DialogHelper.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.registration.setChildDivider;

public abstract class BaseFragment extends Fragment {

    public interface RetryListener {
        void onRetry();
    }

    private final ActivityResultLauncher<Intent> errorLauncher;
    private DialogHandle activeDialog;
    private Function0<Unit> onNegativeAction;
    private RetryListener retryListener;
    private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> onResult;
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
        return (Function1<LiveDataResult<? extends ResultPayload>, Unit>) (Function1) onResult;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
        }
        TextProvider screenAnalyticsProvider;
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
        String label = screenAnalyticsProvider.getScreenName();
        Analytics.instance.trackScreen(this.requireActivity(), label);
    }

    public final void trackEvent(TextProvider screenAnalyticsProvider, Analytics.Category category,
                                 String label) {
        Intrinsics.checkNotNullParameter(screenAnalyticsProvider, "screenAnalyticsProvider");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(label, "label");
        Analytics.instance.trackEvent(screenAnalyticsProvider.getScreenName(), category, label);
    }

    public final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        DialogHandle dialog = null;
        ResultStatus status;
        if (result != null) {
            status = result.getStatus();
        } else {
            status = null;
        }

        Builder dialogBuilder;
        if (status != null) {
            switch (status) {
                case LOADING: {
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
                    if (result.getPayload() instanceof ErrorAwareResponse) {
                        if (!((ErrorAwareResponse) result.getPayload()).shouldShowDialog()) {
                            this.getOnResult()
                                    .invoke(result);
                        } else {
                            Factory factory = DialogHelper.instance;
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
                            dialogBuilder = factory.createDialog(activity, onDismiss,
                                    ((ErrorAwareResponse) result.getPayload()).getMessage());
                            if (dialogBuilder != null) {
                                Builder builder = dialogBuilder;
                                this.activeDialog = builder.create();
                                DialogHandle createdDialog = this.activeDialog;
                                if (createdDialog != null) {
                                    createdDialog.show();
                                }
                            }
                        }
                    } else if (result.getPayload() instanceof HeldTransactionResult) {
                        TransactionResponse response = ((HeldTransactionResult) result.getPayload()).getResponse();
                        if (!response.shouldShowDialog()) {
                            this.getOnResult().invoke(result);
                        } else {
                            Factory factory = DialogHelper.instance;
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
                            dialogBuilder = factory.createDialog(activity, onDismiss,
                                    response.getMessage());
                            if (dialogBuilder != null) {
                                Builder builder = dialogBuilder;
                                this.activeDialog = builder.create();
                                DialogHandle createdDialog = this.activeDialog;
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
                    Factory factory = DialogHelper.instance;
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
                    dialogBuilder = factory.createErrorDialog(activity, onDismiss, result,
                            new ErrorMessage(this.getErrorMessageResId()));
                    if (dialogBuilder != null) {
                        dialog = dialogBuilder.create();
                    }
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

    protected final void launchErrorScreen(AlertType errorType, String screenTagging,
                                           RetryListener retryListener) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(screenTagging, "screenTagging");
        this.retryListener = retryListener;
        AlertParameters alertParameters = AlertParametersFactory.instance.create(errorType, screenTagging);
        Intent intent = new Intent(this.requireContext(), ErrorActivity.class);
        intent.putExtra("errorParameters", (Serializable) alertParameters);
        errorLauncher.launch(intent);
    }

    public final void openLink(TextProvider screenAnalyticsProvider, String linkUrl, String urlParams) {
        Intrinsics.checkNotNullParameter(screenAnalyticsProvider, "screenAnalyticsProvider");
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        Intrinsics.checkNotNullParameter(urlParams, "urlParams");
        Factory factory = DialogHelper.instance;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        OnClickListener onConfirm = (android.content.DialogInterface.OnClickListener) (new android.content.DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface it, int which) {
                BaseFragment.this.trackEvent(screenAnalyticsProvider, Analytics.Category.OutboundLink, linkUrl);
                String url;
                if (linkUrl.length() == 0) {
                    url = BaseFragment.this.getString(R.string.sbs_app_default_outbound_url);
                } else {
                    url = linkUrl;
                }

                Intrinsics.checkNotNullExpressionValue(url,
                        "if(linkUrl.isEmpty()) ge\u2026utbound_url) else linkUrl");
                url = url + urlParams;
                FragmentActivity hostActivity = BaseFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                ExternalIntentsKt.openExternalUrl((Context) hostActivity, url);
                if (it != null) {
                    it.dismiss();
                }
            }
        });
        Builder dialogBuilder = factory.createConfirmDialog(
                (android.app.Activity) activity, onConfirm,
                (android.content.DialogInterface.OnClickListener) DismissClickListener.instance);
        DialogHandle dialog;
        if (dialogBuilder != null) {
            Builder builder = dialogBuilder;
            dialog = builder.create();
        } else {
            dialog = null;
        }


        if (dialog != null) {
            dialog.show();
        }

    }

    protected final void requestReview(setChildDivider<Void> task) {
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ReviewPromptKt.requestReview((android.app.Activity) activity, task);
    }

    protected final void setAppState(boolean enabled) {
        MellaviaApplication.instance.setState(enabled);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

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

    private HashMap viewCache;
}
