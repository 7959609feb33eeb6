/*
 * Drives the startup content check: it shows a progress bar while the view model fetches the
 * content version and the content data, then decides what comes next. onCreate initialises the
 * view model and observes both results through function references, so each LiveData value reaches
 * observeCmsVersion or observeCmsData. A successful version result is compared with the version
 * stored in the local database. A newer cloud version or a flag from the view model triggers
 * resetCms, and otherwise the host is dismissed. Errors report a failure to the view model and
 * dismiss at once.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.text.StringsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class StartupServiceDiscoveryFragment extends BaseViewModelFragment3 {
    /**
     * Id-to-view cache for this fragment's own getCachedView, emptied in onDestroyView.
     */
    private HashMap views;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after the base onCreate has obtained and prepared the shared view model, and
        // before any observer is attached.
        this.getViewModel().init();
        MutableLiveData data$iv = this.getViewModel().getCmsVersionLiveData();
        // If the view model has no such LiveData, the version result is never observed.
        if (data$iv != null) {
            // Bound function reference to observeCmsVersion
            final class ObserveCmsVersionReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object it) {
                    onResult((LiveDataResult) it);
                    return Unit.INSTANCE;
                }

                public final void onResult(LiveDataResult response) {
                    ((StartupServiceDiscoveryFragment) this.receiver).observeCmsVersion(response);
                }

                ObserveCmsVersionReference(StartupServiceDiscoveryFragment fragment) {
                    super(1, fragment, StartupServiceDiscoveryFragment.class, "observeCmsVersion",
                            "observeCmsVersion(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // With the fragment as owner, values arrive only while it is at least started, and the
            // observer is removed when it is destroyed.
            data$iv.observe((LifecycleOwner)((LifecycleOwner)this), (Observer)(new FunctionObserver((Function1)(new ObserveCmsVersionReference(this)))));
        }

        // The same variable is reused for the data result, and a missing LiveData again means no
        // observer.
        data$iv = this.getViewModel().getCmsDataLiveData();
        if (data$iv != null) {
            // Bound function reference to observeCmsData
            final class ObserveCmsDataReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object it) {
                    onResult((LiveDataResult) it);
                    return Unit.INSTANCE;
                }

                public final void onResult(LiveDataResult response) {
                    ((StartupServiceDiscoveryFragment) this.receiver).observeCmsData(response);
                }

                ObserveCmsDataReference(StartupServiceDiscoveryFragment fragment) {
                    super(1, fragment, StartupServiceDiscoveryFragment.class, "observeCmsData",
                            "observeCmsData(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            data$iv.observe((LifecycleOwner)((LifecycleOwner)this), (Observer)(new FunctionObserver((Function1)(new ObserveCmsDataReference(this)))));
        }

    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        int layoutId = R.layout.background_startup_service_discovery;
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(layoutId, container, false);
        return view;
    }

    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView already returns the new root during onViewCreated, so the cached lookup can find
        // the logo.
        ImageView logo = (ImageView)this.getCachedView(R.id.logo);
        if (logo != null) {
            logo.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), this.getViewModel().getLogoRes(), null));
        }

        ModeView var10000 = this.getModeView();
        if (var10000 != null) {
            var10000.setToolbarVisible(false);
        }

    }

    public void onStart() {
        super.onStart();
        ModeView var10000 = this.getModeView();
        if (var10000 != null) {
            // Replaces the Normal mode that the base onStart has just set, since super runs first.
            var10000.setMode(LoadingMode.NetworkingOperation);
        }

    }

    /**
     * Handles one version result. LOADING shows the spinner, SUCCESS hides it and compares
     * versions, and ERROR hides it and ends the screen.
     */
    private final void observeCmsVersion(final LiveDataResult<? extends ResultPayload> response) {

        // A null result or status is ignored.
        ResultStatus var10000 = response != null ? response.getStatus() : null;
        if (var10000 != null) {
            switch(var10000) {
                case LOADING:
                    ProgressBar var9 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                    // The progress bar must be in the layout; if the lookup gives null, this check
                    // throws.
                    Intrinsics.checkExpressionValueIsNotNull(var9, "startup_service_discovery_progress");
                    var9.setVisibility(View.VISIBLE);
                    ProgressBar var10 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                    Intrinsics.checkExpressionValueIsNotNull(var10, "startup_service_discovery_progress");
                    // Loading the version and loading the data tint the spinner with different
                    // color resources.
                    var10.setIndeterminateTintList(ContextCompat.getColorStateList((Context)this.requireActivity(), R.color.mellaviaBlue));
                    return;
                case SUCCESS:
                    Logger.log("observeCmsVersion IN success");
                    ProgressBar var14 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                    Intrinsics.checkExpressionValueIsNotNull(var14, "startup_service_discovery_progress");
                    var14.setVisibility(View.GONE);
                    // The stored version comes through a LiveData from the database DAO. The
                    // comparison therefore runs when the stored value is delivered and again
                    // whenever it changes.
                    SbsDataBase.Companion.getInstance((Context)this.requireContext()).getContentDao().observeCmsVersion().observe((LifecycleOwner)((LifecycleOwner)this), (Observer)(new Observer() {
                        @Override
                        public void onChanged(Object it) {
                            onVersionLoaded((ContentMiscellaneousEntity) it);
                        }

                        public final void onVersionLoaded(ContentMiscellaneousEntity version) {
                            String entityVersionString;
                            Integer entityVersion;
                            int entityVersionInt;

                            int versionInCloud = response.getVersion();

                            // A missing entity, a missing value or text that is not a whole number
                            // all count as version 0. For example, a stored "3" against cloud
                            // version 5 gives 5 > 3 and a reload, while a stored "abc" makes any
                            // cloud version above 0 reload.
                            if (version != null && (entityVersionString = version.getValue()) != null && (entityVersion = StringsKt.toIntOrNull(entityVersionString)) != null ) {
                                entityVersionInt = entityVersion;
                            } else {
                                entityVersionInt = 0;
                            }

                            // Both calls run on every delivery before the comparison, so
                            // recordAttempt is invoked even when the versions alone would not
                            // force a reload.
                            boolean isRequired = getViewModel().recordAttempt();
                            boolean isBlocked = getViewModel().isBlocked();

                            Logger.log("versionInCloud " + versionInCloud + " versionOnDevice " + entityVersionInt);

                            // Reload the content when the cloud copy is newer or a reload is forced
                            if (versionInCloud > entityVersionInt || isRequired || isBlocked) {
                                getViewModel().resetCms();
                            } else {
                                // The content is current, so the host is dismissed without
                                // reloading. If no host is attached, nothing happens.
                                Dismissable dismissable = getDismissable();
                                if (dismissable != null) {
                                    dismissable.dismiss();
                                }
                            }
                        }
                    }));
                    Logger.log("observeCmsVersion OUT success");
                    break;
                case ERROR:
                    ProgressBar var18 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                    Intrinsics.checkExpressionValueIsNotNull(var18, "startup_service_discovery_progress");
                    var18.setVisibility(View.GONE);
                    // A failed version fetch is reported as a content failure and ends the screen
                    // right away.
                    this.getViewModel().onCmsResult(PasscodeViewModel.CmsResult.CMS_FAILURE);
                    Dismissable dismissable = this.getDismissable();
                    if (dismissable != null) {
                        dismissable.dismiss();
                    }
            }
        }

    }

    /**
     * Handles one data result with the same three cases. In this file, only this path reports
     * CMS_SUCCESS to the view model.
     */
    private final void observeCmsData(final LiveDataResult<? extends ResultPayload> response) {
        ResultStatus var10000 = response != null ? response.getStatus() : null;
        // Ignored, like a null version result.
        if(var10000 == null) return;

        switch(var10000) {
            case LOADING:
                ProgressBar var9 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                Intrinsics.checkExpressionValueIsNotNull(var9, "startup_service_discovery_progress");
                var9.setVisibility(View.VISIBLE);
                ProgressBar var10 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                Intrinsics.checkExpressionValueIsNotNull(var10, "startup_service_discovery_progress");
                var10.setIndeterminateTintList(ContextCompat.getColorStateList((Context)this.requireActivity(), R.color.mellaviaWhite));
                return;
            case SUCCESS:
                ProgressBar var13 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                Intrinsics.checkExpressionValueIsNotNull(var13, "startup_service_discovery_progress");
                var13.setVisibility(View.GONE);
                Object e = response.getData();
                // Only an AppContent payload counts as success. Any other payload just hides the
                // spinner and leaves the screen open.
                if(e instanceof AppContent) {
                    ResultPayload it = response.getData();
                    this.getViewModel().onCmsResult(PasscodeViewModel.CmsResult.CMS_SUCCESS);
                    // Dismiss after a short delay on the main thread
                    Disposable disposable = Observable.timer(3500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer<Long>() {
                        @Override
                        public final void accept(Long it) {
                            Dismissable dismissable = getDismissable();
                            if (dismissable != null) {
                                dismissable.dismiss();
                            }
                        }
                    }));
                    getDisposables().add(disposable);
                }
                return;
            case ERROR:
                ProgressBar var17 = (ProgressBar)this.getCachedView(R.id.startup_service_discovery_progress);
                Intrinsics.checkExpressionValueIsNotNull(var17, "startup_service_discovery_progress");
                var17.setVisibility(View.GONE);
                // Same failure path as a version error.
                this.getViewModel().onCmsResult(PasscodeViewModel.CmsResult.CMS_FAILURE);
                Dismissable dismissable = this.getDismissable();
                if (dismissable != null) {
                    dismissable.dismiss();
                }
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public View getCachedView(int resource_id) {
        if(views == null) {
            views = new HashMap();
        }

        View cached = (View) views.get(resource_id);
        if (cached == null) {
            View var10000 = this.getView();
            // With no root view, null is returned and nothing is cached.
            if(var10000 == null) return null;

            cached = var10000.findViewById(resource_id);
            views.put(resource_id, cached);
        }

        return cached;
    }

    public void clearViewCache() {
        if (views != null) {
            views.clear();
        }
    }
}
