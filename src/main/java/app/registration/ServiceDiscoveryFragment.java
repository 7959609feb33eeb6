/*
 * Runs the startup service-discovery screen. onCreate asks the view model to start discovery and
 * observes its result LiveData, passing each delivered result to dispatchResult. A loading result
 * shows a tinted progress bar. A successful DiscoveryPayload moves on through navigateToNext,
 * first showing a two-button dialog when the code is 203. Errors show a marketplace dialog for
 * code 410 and a retry-or-quit dialog for any other code. navigateToNext navigates after a 500 ms
 * timer, whose disposable joins the shared disposables, while the dialog field and the view cache
 * are both cleared in onDestroyView.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryFragment extends BaseViewModelFragment3 {
    /**
     * Maps view ids to views found under the root view; created lazily by findViewById and emptied
     * by clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Holds the dialog most recently built by dispatchResult so onDestroyView can dismiss it; each
     * new dialog overwrites the reference, and it is set to null when no dialog could be built.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Discovery starts before the observer is attached; LiveData hands a new active observer
        // the latest value, so a result set in between still reaches dispatchResult.
        getViewModel().startServiceDiscovery();
        // Only forwards each result to dispatchResult; Unit is returned to satisfy the Function1
        // contract.
        Function1<LiveDataResult<? extends ResultPayload>, Unit> observeServiceDiscovery = new Function1<LiveDataResult<? extends ResultPayload>, Unit>() {
            public final void observe(LiveDataResult<? extends ResultPayload> liveDataResultModel) {
                dispatchResult(liveDataResultModel);
            }

            @Override
            public Unit invoke(LiveDataResult<? extends ResultPayload> liveDataResult) {
                observe(liveDataResult);
                return Unit.INSTANCE;
            }
        };
        MutableLiveData<LiveDataResult<ResultPayload>> serviceDiscoveryResult = getViewModel().getServiceDiscoveryResult();
        // With no result LiveData, nothing is observed and dispatchResult is never called.
        if (serviceDiscoveryResult != null) {
            // The fragment itself is the lifecycle owner, so results are delivered only while the
            // fragment is at least started.
            serviceDiscoveryResult.observe((LifecycleOwner) this, (Observer) new LiveDataObserver(observeServiceDiscovery));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // machinery attaches the returned view.
        return inflater.inflate(R.layout.background_startup_service_discovery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Goes through this class's cached lookup, which returns null while the fragment has no
        // view, hence the null check.
        ImageView image = (ImageView) findViewById(R.id.startup_service_discovery_image);
        if (image != null) {
            // The drawable resource id comes from the view model, and a null theme is passed.
            image.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getViewModel().getBackgroundDrawableRes(), null));
        }
        // Each mode-view call is skipped when getModeView returns null.
        ModeView modeView = getModeView();
        if (modeView != null) {
            modeView.setToolbarVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ModeView modeView = getModeView();
        if (modeView != null) {
            // Runs on every start, so coming back to this fragment re-applies the networking mode.
            modeView.setMode(LoadingMode.NetworkingOperation);
        }
    }

    private void dispatchResult(LiveDataResult<? extends ResultPayload> result) {
        // Null results, and results without a status, are ignored entirely.
        ResultStatus status = result != null ? result.getStatus() : null;
        if (status != null) {
            AlertDialog appDialog = null;
            switch (status) {
                case SUCCESS:
                    ProgressBar startup_service_discovery_progress = (ProgressBar) findViewById(R.id.startup_service_discovery_progress);
                    // Throws NullPointerException if the progress bar cannot be found, so every
                    // branch relies on the view existing when a result arrives.
                    Intrinsics.checkNotNullExpressionValue(startup_service_discovery_progress, "startup_service_discovery_progress");
                    startup_service_discovery_progress.setVisibility(View.GONE);
                    // Success data of any other type only hides the progress bar.
                    if ((result.getData() instanceof DiscoveryPayload)) {
                        final ResultPayload payload = result.getData();
                        // Code 203 asks the user before continuing; any other success code
                        // navigates straight away.
                        if (result.getCode() == 203) {
                            DialogHelper.Companion dialogs = DialogHelper.Companion;
                            FragmentActivity activity = getActivity();
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            // Positive choice: open the marketplace page, then finish the
                            // activity; each step is skipped if the fragment is detached.
                            DialogInterface.OnClickListener o = new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null)
                                        dialog.dismiss();
                                    FragmentActivity fragmentActivity = ServiceDiscoveryFragment.this.getActivity();
                                    if (fragmentActivity != null) {
                                        IntentActionsKt.intentActionViewMarketplace((Activity) fragmentActivity);
                                    }
                                    FragmentActivity act = ServiceDiscoveryFragment.this.getActivity();
                                    if (act != null) {
                                        act.finish();
                                    }
                                }
                            };
                            // Other choice: continue with the same payload, exactly as a non-203
                            // success would.
                            DialogInterface.OnClickListener out = new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                    ServiceDiscoveryFragment.this.navigateToNext((DiscoveryPayload) payload);
                                }
                            };
                            // If no builder is returned, no dialog is shown and the user stays on
                            // this screen with the progress bar hidden.
                            StyledDialog.StyledDialogBuilder builder = dialogs.showGoingDialog((Activity) activity, o, out);
                            if (builder != null) {
                                appDialog = builder.create();
                            }
                            ServiceDiscoveryFragment.this.dialog = appDialog;
                            if (appDialog != null) {
                                appDialog.show();
                            }
                        } else {
                            ServiceDiscoveryFragment.this.navigateToNext((DiscoveryPayload) payload);
                        }
                    }
                break;
                case LOADING:
                    // The view is looked up again after being made visible; the repeat lookup is
                    // served from the cache.
                    ProgressBar startup_service_discovery_progress2 = (ProgressBar) findViewById(R.id.startup_service_discovery_progress);
                    Intrinsics.checkNotNullExpressionValue(startup_service_discovery_progress2, "startup_service_discovery_progress");
                    startup_service_discovery_progress2.setVisibility(View.VISIBLE);
                    ProgressBar startup_service_discovery_progress3 = (ProgressBar) findViewById(R.id.startup_service_discovery_progress);
                    Intrinsics.checkNotNullExpressionValue(startup_service_discovery_progress3, "startup_service_discovery_progress");
                    FragmentActivity activity2 = getActivity();
                    Intrinsics.checkNotNull(activity2);
                    // Tints the indeterminate spinner with a color resolved from the activity's
                    // context, so the activity must be attached or checkNotNull throws.
                    startup_service_discovery_progress3.setIndeterminateTintList(ContextCompat.getColorStateList((Context) activity2, R.color.mellaviaPurple));
                break;
                case ERROR:
                    ProgressBar progress = (ProgressBar) findViewById(R.id.startup_service_discovery_progress);
                    Intrinsics.checkNotNullExpressionValue(progress, "startup_service_discovery_progress");
                    progress.setVisibility(View.GONE);
                    // Code 410 gets a single-button dialog that opens the marketplace and finishes
                    // the activity; any other error code gets the retry-or-quit dialog below.
                    if (result.getCode() == 410) {
                        DialogHelper.Companion dialogs = DialogHelper.Companion;
                        FragmentActivity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        StyledDialog.StyledDialogBuilder oneButtonBuilder = dialogs.showGoneDialog((Activity) activity, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                FragmentActivity fragmentActivity = ServiceDiscoveryFragment.this.getActivity();
                                if (fragmentActivity != null) {
                                    IntentActionsKt.intentActionViewMarketplace((Activity) fragmentActivity);
                                }

                                FragmentActivity fragmentActivity2 = ServiceDiscoveryFragment.this.getActivity();
                                if (fragmentActivity2 != null) {
                                    fragmentActivity2.finish();
                                }
                            }
                        });
                        if (oneButtonBuilder != null) {
                            appDialog = oneButtonBuilder.create();
                        }
                        dialog = appDialog;
                        if (appDialog != null) {
                            appDialog.show();
                        }
                    } else {
                        DialogHelper.Companion dialogs = DialogHelper.Companion;
                        FragmentActivity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        // The first listener retries, the second finishes the activity.
                        StyledDialog.StyledDialogBuilder builder = dialogs.showNoInternetDialog((Activity) activity, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                // A retry needs no new subscription, because the new result
                                // arrives through the observer registered in onCreate.
                                ServiceDiscoveryFragment.this.getViewModel().startServiceDiscovery();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                FragmentActivity fragmentActivity = ServiceDiscoveryFragment.this.getActivity();
                                if (fragmentActivity != null) {
                                    fragmentActivity.finish();
                                }
                            }
                        });
                        if (builder != null) {
                            appDialog = builder.create();
                        }
                        dialog = appDialog;
                        if (appDialog != null) {
                            appDialog.show();
                        }
                    }
                break;
            }
        }
    }

    private void navigateToNext(DiscoveryPayload payload) {
        try {
            // Pops the back stack down to the splash destination, keeping splash itself, so Back
            // from the next screen returns to splash rather than here.
            final NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.splashFragment, false).build();
            Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set…hFragment, false).build()");
            // With the chooser disabled, defaults and the descriptor are applied before opening
            // the call content screen; with it enabled, nothing is applied and the environment
            // chooser opens.
            if (!payload.isEnvironmentChooserEnabled()) {
                Pair<String, String> values = payload.getValues();
                // A null values pair skips the default settings but still stores the descriptor.
                if (values != null) {
                    getViewModel().applyDefaultSettings(values, true);
                }
                ResourceDescriptor descriptor = payload.getDescriptor();
                getViewModel().setDescriptor(descriptor);
                // Hands the descriptor to a class that is only resolved at runtime through reflection.
                char b = (char) (43796 - (Process.getThreadPriority(0) + 20 >> 6));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The static field read is fetched with a null receiver, so it must be static; its
                // value is then the receiver for the write call.
                Object instance = ((Class) ReflectionLoader.loadClass(b,
                        266 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5)).getField("read").get(null);
                try {
                    Object[] args = {descriptor};
                    char b3 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40301);
                    double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectionLoader.loadClass(b3,
                            (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 281,
                            TextUtils.lastIndexOf("", '0') + 21)).getMethod("write", ResourceDescriptor.class).invoke(instance, args);
                } catch (Throwable t) {
                    // Reflective invocation wraps exceptions thrown by write, so the cause is
                    // rethrown to surface the original exception; a throwable without a cause is
                    // rethrown as it is.
                    Throwable e = t.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw t;
                }
                // Navigation is delayed by 500 ms, and the tick is observed on the main thread
                // because NavController must be used there.
                Disposable disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    public final void onTick(Long l) {
                        ServiceDiscoveryFragment.this.getNavController().navigate(R.id.action_serviceDiscoveryFragment_to_startupCallContentFragment, null, navOptions);
                    }

                    @Override
                    public void accept(Long p1) {
                        onTick(p1);
                    }
                });
                if (disposable != null) {
                    // Kept with the other disposables rather than dropped.
                    getDisposables().add(disposable);
                }
            } else {
                // Same delayed pattern and back-stack options as the other branch, but the target
                // is the environment chooser.
                Disposable disposable2 = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    public final void onTick(Long l) {
                        ServiceDiscoveryFragment.this.getNavController().navigate(R.id.action_serviceDiscoveryFragment_to_environmentChooserFragment, null, navOptions);
                    }

                    @Override
                    public void accept(Long p1) {
                        onTick(p1);
                    }
                });
                if (disposable2 != null) {
                    getDisposables().add(disposable2);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the reflective calls, including checked ones such as
            // ClassNotFoundException, escapes unchanged; sneakyThrow never returns, and the throw
            // form just satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog was built with the activity, so it is dismissed here and does not outlive
        // this view; nulling the field prevents a second dismissal.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Clearing the cache stops views of the destroyed hierarchy from being returned once a new
        // view is created.
        clearViewCache();
    }

    /**
     * Returns a cached view when it has one; otherwise it searches the current root view and
     * caches the result. For example, the first lookup of the progress bar searches the root, and
     * later lookups return the stored view. A failed lookup caches null, and since a null entry
     * counts as a miss, that id is searched again on the next call. Without a root view it returns
     * null and caches nothing.
     */
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key, so the put below uses the same key.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // Only the entries are removed; the map instance is kept for reuse.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, whether checked or not; the declared return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
