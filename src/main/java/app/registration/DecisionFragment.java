/*
 * Runs the first registration decision once the content items arrive. onCreate observes the auth
 * view model's content-items LiveData for the fragment's lifecycle, and each value reaches
 * observeContent through a function reference wrapped in ResultObserver3. That method stores the
 * items and sets, as view-model state, whether the terms must be accepted again and whether the
 * PIN flow applies. Then, only while the decision screen is current, it navigates to the upgrade,
 * terms, complete-registration or welcome screen.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import com.mellavia.securepasscode.R;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecisionFragment extends ViewModelFragment {
    private HashMap viewCache;

    // Gives the function reference access to the private observer.
    public static final void access$observeContent(DecisionFragment fragment, List content) {
        fragment.observeContent(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData data = getAuthViewModel().getContentItemsResult();
        // With no LiveData, nothing is observed and this fragment never navigates on its own.
        if (data != null) {

            LifecycleOwner owner = (LifecycleOwner)this;
            Observer observer;

            // Adapts observeContent to Function1: invoke casts the value to a List, forwards it
            // through the static accessor to the fragment held as receiver, and returns Unit.
            final class ContentReference extends FunctionReferenceImpl implements Function1 {

                public final void observeContent(List content) {
                    DecisionFragment.access$observeContent((DecisionFragment) this.receiver, content);
                }

                ContentReference(DecisionFragment fragment) {
                    super(1, fragment, DecisionFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }

                @Override
                public Object invoke(Object value) {
                    this.observeContent((List)value);
                    return Unit.INSTANCE;
                }
            }

            observer = (Observer)(new ResultObserver3((Function1)(new ContentReference(this))));
            data.observe(owner, observer);
        }

    }

    private final void observeContent(List content) {
        getAuthViewModel().setContentItems(content);
        // The accepted version is turned into text first, so a null becomes the string "null",
        // fails to parse and ends up as zero, as does any non-numeric text.
        BigDecimal adjustAlarmSiren = StringsKt.toBigDecimalOrNull(String.valueOf(getAuthViewModel().getAcceptedTcVersion()));
        if (adjustAlarmSiren == null) {
            BigDecimal zero = BigDecimal.valueOf((long)0);
            Intrinsics.checkNotNullExpressionValue(zero, "BigDecimal.valueOf(this.toLong())");
            adjustAlarmSiren = zero;
        }

        AuthViewModel viewModel = getAuthViewModel();
        // Reads the list back from the view model rather than using the argument and takes the
        // first entry named TermsAndConditionsVersion; a null list or no match leaves the current
        // version at zero.
        List options = getAuthViewModel().getContentItems();
        ContentMiscellaneousEntity termsEntry = null;
        if (options != null) {
            Iterator iterator = ((Iterable)options).iterator();

            while (iterator.hasNext()) {
                ContentMiscellaneousEntity next = (ContentMiscellaneousEntity) iterator.next();
                if (Intrinsics.areEqual(next.getName(), "TermsAndConditionsVersion")) {
                    termsEntry = next;
                    break;
                }
            }
        }

        BigDecimal termsVersion = null;
        if (termsEntry != null) {
            String value = termsEntry.getValue();
            termsVersion = value != null ? StringsKt.toBigDecimalOrNull(value) : null;
        }
        if (termsVersion == null) {
            termsVersion = BigDecimal.valueOf((long)0);
            Intrinsics.checkNotNullExpressionValue(termsVersion, "BigDecimal.valueOf(this.toLong())");
        }

        viewModel.setAmount(termsVersion);
        getAuthViewModel().setTermsRequired(true);
        // Terms are required only when the accepted version is below the current one.
        // BigDecimal.compareTo ignores scale, so accepted 2.1 against current 2.10 counts as up to
        // date, while 1 against 2 requires the terms again.
        if (adjustAlarmSiren.compareTo(getAuthViewModel().getAmount()) >= 0) {
            getAuthViewModel().setTermsRequired(false);
        }

        // Uses the same set-then-override pattern: the PIN flow applies unless a previous session
        // exists.
        getAuthViewModel().setPinFlow(true);
        if (getAuthViewModel().getHasPreviousSession()) {
            getAuthViewModel().setPinFlow(false);
        }

        NavDestination navDestination = FragmentKt.findNavController(this).getCurrentDestination();
        // Navigation only happens from the decision screen itself, so a value emitted after the
        // user has moved on changes view-model state but does not navigate.
        if (navDestination != null && navDestination.getId() == R.id.decisionInitialFragment) {
            boolean useUpgradeFlow = getAuthViewModel().needsUpgrade();
            boolean isRegComplete = getAuthViewModel().isRegistrationComplete();
            // An upgrade takes priority over a completed registration. A complete registration
            // goes to the terms screen when a device ID or a previous session exists, and to the
            // complete-registration screen otherwise.
            if (useUpgradeFlow) {
                FragmentKt.findNavController(this).navigate(R.id.action_decisionInitialFragment_to_showUpgradeFromSpFragment);
            } else if (isRegComplete) {
                if (getAuthViewModel().getDeviceId() != null || getAuthViewModel().getHasPreviousSession()) {
                    FragmentKt.findNavController(this).navigate(R.id.action_decisionInitialFragment_to_registrationTandCFragment);
                } else {
                    FragmentKt.findNavController(this).navigate(R.id.action_decisionInitialFragment_to_showCompleteRegistrationFragment);
                }
            } else {
                FragmentKt.findNavController(this).navigate(R.id.action_decisionInitialFragment_to_registrationWelcome);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null when there is no root view; otherwise it looks up the view and stores it under
     * its ID, a null miss included.
     */
    public View _$_findCachedViewById(int viewId) {
        View rootView;
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(viewId));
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
