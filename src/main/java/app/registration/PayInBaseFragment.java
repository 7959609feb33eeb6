/*
 * Base for the pay-in screens, sharing one TransactionViewModel scoped to the host activity and
 * driving the host's StatusView, which is picked up only when the activity implements it. In
 * onCreate it subscribes to the view model's content items; on each change it finds the entry
 * named LisaWithdrawalInformation and asks the view model to load withdrawal information from its
 * value. handleJourney changes the status view only inside two navigation graphs. Views are looked
 * up by id through a map cache that onDestroyView clears, so cached views are dropped along with
 * the layout.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PayInBaseFragment extends BaseFragment {
  /**
   * Non-null only between onAttach and onDetach, and only if the host implements StatusView, so
   * each use is null-checked.
   */
  private StatusView statusView;

  /**
   * Assigned in onCreate; getViewModel before then throws an uninitialized-property exception.
   */
  protected TransactionViewModel viewModel;

  private final ActionMode.Callback actionCallback = new PayInActionModeCallback();

  /**
   * Created lazily by findViewById and keyed by view id.
   */
  private HashMap viewCache;

  /**
   * Cleared on each onStop; this class itself adds nothing to it.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Static bridge that lets the local function-reference class reach the private
   * observePayInContent.
   */
  public static final void observePayInContentOf(PayInBaseFragment fragment, List list) {
    fragment.observePayInContent(list);
  }

  public final StatusView getStatusView() {
    return this.statusView;
  }

  public final TransactionViewModel getViewModel() {
    TransactionViewModel transactionViewModel = this.viewModel;
    if (transactionViewModel == null)
      Intrinsics.throwUninitializedPropertyAccessException("vm");
    return transactionViewModel;
  }

  public final NavController getNavController() {
    return NavHostFragment.findNavController(this);
  }

  public View findCachedView(int id) {
    return findViewById(id);
  }

  /** The toolbar's back arrow. */
  public final void setBackEnabled(boolean enabled) {
    if (this.statusView != null)
      this.statusView.setBackVisible(enabled);
  }

  protected final ActionMode.Callback getActionCallback() {
    return this.actionCallback;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    // Scoped to the activity, so every fragment in the same activity that asks for
    // TransactionViewModel gets the same instance and sees the same state.
    TransactionViewModel transactionViewModel = new ViewModelProvider(fragmentActivity).get(TransactionViewModel.class);
    this.viewModel = transactionViewModel;
    if (transactionViewModel == null)
      Intrinsics.throwUninitializedPropertyAccessException("vm");
    LiveData<List<ContentMiscellaneousEntity>> liveData = transactionViewModel.getContentItems();
    if (liveData != null) {
      // Bound reference to observePayInContent, passed to the observer as a function.
      final class ObservePayInContentReference extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o1) {
          invoke((List) o1);
          return Unit.INSTANCE;
        }

        public final void invoke(List<ContentMiscellaneousEntity> list) {
          PayInBaseFragment.observePayInContentOf((PayInBaseFragment) receiver, list);
        }

        ObservePayInContentReference(PayInBaseFragment fragment) {
          super(1, fragment, PayInBaseFragment.class, "observePayInContent", "observePayInContent(Ljava/util/List;)V", 0);
        }
      }
      // With the fragment as lifecycle owner, values arrive only while it is started and the
      // observer is removed when it is destroyed.
      liveData.observe((LifecycleOwner)this, (Observer)new PayInContentObserver((Function1)new ObservePayInContentReference(this)));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The back arrow starts hidden each time the view is created.
    StatusView statusView = this.statusView;
    if (statusView != null)
      statusView.setBackVisible(false);
  }

  @Override
  public void onStart() {
    super.onStart();
    StatusView statusView = this.statusView;
    if (statusView != null)
      statusView.setMode(LoadingMode.Normal);
  }

  @Override
  public void onStop() {
    super.onStop();
    // clear disposes current subscriptions but leaves the container usable, so later subscriptions
    // can be added after a restart.
    this.disposables.clear();
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    if (context instanceof StatusView)
      this.statusView = (StatusView)context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the host reference so the detached fragment no longer drives the activity's status
    // view.
    this.statusView = (StatusView)null;
  }

  /**
   * Uses the first item whose name equals LisaWithdrawalInformation. For example, a list holding
   * an item named A and then that name with value "x" calls loadWithdrawalInformation("x"). A null
   * list, an empty list, no match, or a null value loads nothing.
   */
  private final void observePayInContent(List<ContentMiscellaneousEntity> contentItems) {
    if (contentItems != null) {
      Iterator<ContentMiscellaneousEntity> iterator = contentItems.iterator();
      ContentMiscellaneousEntity contentMiscellaneousEntity;
      // The loop ends with the matching item, or with null once the iterator is exhausted.
      do {
        if (!iterator.hasNext()) {
          contentMiscellaneousEntity = null;
          break;
        }
        contentMiscellaneousEntity = iterator.next();
      } while (!Intrinsics.areEqual(contentMiscellaneousEntity.getName(), "LisaWithdrawalInformation"));
      String str = (contentMiscellaneousEntity != null) ? contentMiscellaneousEntity.getValue() : null;
      if (str != null) {
        TransactionViewModel transactionViewModel = this.viewModel;
        if (transactionViewModel == null)
          Intrinsics.throwUninitializedPropertyAccessException("vm");
        transactionViewModel.loadWithdrawalInformation(str);
      }
    }
  }

  public final void handleJourney(PayInJourney payInJourney) {
    Intrinsics.checkNotNullParameter(payInJourney, "payInJourney");
    NavGraph navGraph = getNavController().getGraph();
    Intrinsics.checkNotNullExpressionValue(navGraph, "nc.graph");
    // Only applies inside the products or accounts navigation graphs.
    if (navGraph.getId() != R.id.navigation_products) {
      navGraph = getNavController().getGraph();
      Intrinsics.checkNotNullExpressionValue(navGraph, "nc.graph");
      if (navGraph.getId() != R.id.navigation_accounts)
        return;
    }
    // SETUP_SCREEN_MODE switches to the loading mode with back disabled and hides both the back
    // and close controls; any other value changes nothing.
    switch (payInJourney) {
      case SETUP_SCREEN_MODE:
        StatusView statusView = this.statusView;
        if (statusView != null)
          statusView.setMode(LoadingMode.NormalWithBackDisabled);
        statusView = this.statusView;
        if (statusView != null)
          statusView.setBackVisible(Boolean.valueOf(false));
        statusView = this.statusView;
        if (statusView != null)
          statusView.setCloseVisible(false);
        break;
      default:
        break;
    }
  }

  public void clearCaches() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearCaches();
  }

  // Looks up a view of the fragment's root by id, caching the result.
  public View findViewById(int id) {
    // A lookup that finds nothing stores null, and since a null entry reads as a miss, that id is
    // searched again on the next call.
    if (this.viewCache == null)
      this.viewCache = new HashMap();
    HashMap hashMap = this.viewCache;
    View cachedView = (View)hashMap.get(id);
    if (cachedView == null) {
      // Before the view exists or after it is destroyed, returns null without caching anything.
      View view = getView();
      if (view == null)
        return null;
      cachedView = view.findViewById(id);
      hashMap.put(id, cachedView);
    }
    return cachedView;
  }

  public enum PayInJourney {
    SETUP_SCREEN_MODE
  }
}
