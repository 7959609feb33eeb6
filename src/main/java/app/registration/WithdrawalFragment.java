/*
 * Shows the withdrawal step of closing an account: a list holding a heading and the primary
 * savings account, then notice items built from the journey, card record and withdrawal text, with
 * an optional continue/go-back button pair. populateList rebuilds the list on every onStart and
 * whenever the view model's content items change; that change also captures the
 * LisaWithdrawalInformation value that the notices use. When the financial summary exists but has
 * no savings account or no transfer options for the primary account, it pops back to the
 * choose-account screen instead. Button taps act only while the current destination is
 * closeMainFragment.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class WithdrawalFragment extends PayInBaseFragment {
  /**
   * A separate cache from the base class's; the overrides of findViewById and clearCaches below
   * use only this map, and so does the base findCachedView.
   */
  private HashMap viewCache;

  /**
   * Created in onCreate before onCreateView attaches it to the recycler.
   */
  private TandPListAdapter adapter;

  /**
   * Value of the latest LisaWithdrawalInformation entry, or null when there is none; passed to the
   * notice builder.
   */
  private String withdrawalInfo;

  /**
   * Static bridges that give the anonymous click listeners and the local reference class access to
   * the members they need.
   */
  public static final NavController navControllerOf(WithdrawalFragment fragment) {
    return fragment.getNavController();
  }

  public static final void observeContentOf(WithdrawalFragment fragment, List list) {
    fragment.observeContent(list);
  }

  public static final TransactionViewModel viewModelOf(WithdrawalFragment fragment) {
    return fragment.getViewModel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The adapter has to exist before the observer is registered, because observeContent calls
    // populateList, which uses it.
    this.adapter = new TandPListAdapter(null, null);
    LiveData<List<ContentMiscellaneousEntity>> liveData = getViewModel().getContentItems();
    if (liveData != null) {
      // Bound reference to observeContent, passed to the observer as a function.
      final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o1) {
          invoke((List) o1);
          return Unit.INSTANCE;
        }

        public final void invoke(List<ContentMiscellaneousEntity> list) {
          WithdrawalFragment.observeContentOf((WithdrawalFragment) receiver, list);
        }

        ObserveContentReference(WithdrawalFragment fragment) {
          super(1, fragment, WithdrawalFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
        }
      }
      // The base class observes the same LiveData, so each change both loads the withdrawal
      // information and rebuilds this list.
      liveData.observe((LifecycleOwner)this, (Observer)new ValueObserverC((Function1)new ObserveContentReference(this)));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Layout with a recycler view and the positive and negative buttons used by populateList.
    View view = inflater.inflate(R.layout.common_wrapper_with_buttonx2, container, false);
    // The title is "Withdraw" outside the account-closing journey and the topbar_close string
    // within it.
    if (!getViewModel().getJourney().isClosingAccount()) {
      StatusView statusView = getStatusView();
      if (statusView != null)
        statusView.setTitle("Withdraw");
    } else {
      StatusView statusView = getStatusView();
      if (statusView != null) {
        String str = getResources().getString(R.string.topbar_close);
        statusView.setTitle(str);
      }
    }
    StatusView statusView = getStatusView();
    if (statusView != null)
      statusView.setBackVisible(Boolean.valueOf(true));
    statusView = getStatusView();
    if (statusView != null)
      statusView.setCloseVisible(false);
    RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    // Vertical list, not reversed.
    recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)requireActivity(), 1, false));
    recyclerView.addItemDecoration((RecyclerView.ItemDecoration)new LastItemSpacingDecoration(0, 0, 3, null));
    TandPListAdapter accountListAdapter = this.adapter;
    if (accountListAdapter == null)
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    recyclerView.setAdapter((RecyclerView.Adapter)accountListAdapter);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The list is filled last, after the withdrawal selection has been updated and closing has
    // been tracked.
    Analytics.INSTANCE.trackScreen(this.getActivity(), AnalyticsScreens.TransferPayScreens.CloseAccount.MAIN.getScreen().screenName());
    getViewModel().updateWithdrawalSelection();
    getViewModel().trackCloseAccount(getResources());
    populateList();
  }

  /**
   * Same first-match search as the base class. A null list is ignored, but a list with no match
   * clears withdrawalInfo to null and still rebuilds the list.
   */
  private final void observeContent(List<ContentMiscellaneousEntity> contentItems) {
    if (contentItems != null) {
      Iterator<ContentMiscellaneousEntity> iterator = contentItems.iterator();
      ContentMiscellaneousEntity contentMiscellaneousEntity;
      do {
        if (!iterator.hasNext()) {
          contentMiscellaneousEntity = null;
          break;
        }
        contentMiscellaneousEntity = iterator.next();
      } while (!Intrinsics.areEqual(contentMiscellaneousEntity.getName(), "LisaWithdrawalInformation"));
      this.withdrawalInfo = (contentMiscellaneousEntity != null) ? contentMiscellaneousEntity.getValue() : null;
      populateList();
    }
  }

  /**
   * Does nothing while the view model has no financial summary. These findViewById lookups need
   * the view to exist, because a null result fails its not-null check.
   */
  private final void populateList() {
    CustomerFinancialSummary customerFinancialSummary = getViewModel().getCustomerFinancialSummary();
    if (customerFinancialSummary != null) {
      SavingsAccount savingsAccount = customerFinancialSummary.findSavingsAccount(getViewModel().getJourney().getAccountPrimary());
      if (savingsAccount != null) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TandPListAdapter.ViewItem_Instruction_Heading(getViewModel().getJourney().getPrimaryPrompt()));
        arrayList.add(new TandPListAdapter.ViewItemAccountPrimary(savingsAccount));
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null)
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // Heading and primary account go in first; the notice items built below are set
        // afterwards.
        accountListAdapter.setItems(arrayList, true);
        CardRecord cardRecord = getViewModel().findTransferOptions(getViewModel().getJourney().getAccountPrimary());
        if (cardRecord != null) {
          ArrayList<TandPListAdapter.ViewItemBase> list = ClosureNotices.helper.buildItems(getViewModel().getJourney(), cardRecord, this.withdrawalInfo);
          accountListAdapter = this.adapter;
          if (accountListAdapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
          RecyclerAdapterBase.setItems$default((RecyclerAdapterBase)accountListAdapter, list, false, 2, null);
          // shouldShowButtons decides between the visible, labelled button pair and hiding both
          // buttons.
          if (ClosureNotices.helper.shouldShowButtons(getViewModel().getJourney(), cardRecord)) {
            Button button = (Button)findViewById(R.id.common_button_textview_positive);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
            button.setVisibility(0);
            button = (Button)findViewById(R.id.common_button_textview_positive);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
            // The label is "Yes, continue and close" outside the closing journey and "Continue and
            // close" within it, while the analytics label stays "Yes, continue and close" in both.
            String str = !getViewModel().getJourney().isClosingAccount() ? "Yes, continue and close" : "Continue and close";
            button.setText((CharSequence)str);
            ((Button)findViewById(R.id.common_button_textview_positive)).setOnClickListener(new View.OnClickListener() {
              @Override
              public final void onClick(View view) {
                NavDestination destination = WithdrawalFragment.navControllerOf(WithdrawalFragment.this).getCurrentDestination();
                // Once navigation has left closeMainFragment, for example after an earlier tap,
                // further taps do nothing, so no action is fired from the wrong destination.
                if (destination != null && destination.getId() == R.id.closeMainFragment) {
                  Analytics.INSTANCE.trackEvent(AnalyticsScreens.TransferPayScreens.CloseAccount.MAIN.getScreen().screenName(), ToggleType.Button, "Yes, continue and close");
                  // Internal journeys go to the internal choose screen and all others to the
                  // external one.
                  if (WithdrawalFragment.viewModelOf(WithdrawalFragment.this).getJourney().isInternal()) {
                    WithdrawalFragment.navControllerOf(WithdrawalFragment.this).navigate(R.id.action_closeMainFragment_to_internalChooseFragment);
                  } else {
                    WithdrawalFragment.navControllerOf(WithdrawalFragment.this).navigate(R.id.action_closeMainFragment_to_externalChooseFragment);
                  }
                }
              }
            });
            button = (Button)findViewById(R.id.common_button_textview_negative);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
            button.setVisibility(0);
            button = (Button)findViewById(R.id.common_button_textview_negative);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
            button.setText((CharSequence)"No, go back");
            ((Button)findViewById(R.id.common_button_textview_negative)).setOnClickListener(new View.OnClickListener() {
              @Override
              public final void onClick(View view) {
                NavDestination destination = WithdrawalFragment.navControllerOf(WithdrawalFragment.this).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.closeMainFragment) {
                  Analytics.INSTANCE.trackEvent(AnalyticsScreens.TransferPayScreens.CloseAccount.MAIN.getScreen().screenName(), ToggleType.Button, "No, go back");
                  WithdrawalFragment.navControllerOf(WithdrawalFragment.this).navigateUp();
                }
              }
            });
          } else {
            // GONE hides both buttons and takes them out of the layout.
            Button button = (Button)findViewById(R.id.common_button_textview_positive);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
            button.setVisibility(8);
            button = (Button)findViewById(R.id.common_button_textview_negative);
            Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
            button.setVisibility(8);
          }
        } else {
          // Without transfer options, returns to chooseAccountFragment and keeps that screen on
          // the stack.
          getNavController().popBackStack(R.id.chooseAccountFragment, false);
        }
      } else {
        // No savings account matches the primary account, so the same back navigation applies.
        getNavController().popBackStack(R.id.chooseAccountFragment, false);
      }
    }
  }

  @Override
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
  @Override
  public View findViewById(int id) {
    if (this.viewCache == null)
      this.viewCache = new HashMap();
    HashMap hashMap = this.viewCache;
    View cachedView = (View)hashMap.get(id);
    if (cachedView == null) {
      View view = getView();
      if (view == null)
        return null;
      cachedView = view.findViewById(id);
      hashMap.put(id, cachedView);
    }
    return cachedView;
  }
}
