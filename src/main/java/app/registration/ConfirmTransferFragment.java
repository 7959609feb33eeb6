/*
 * Shows the confirmation screen of an internal transfer as a vertical list and moves on to the
 * step that performs the transfer when Confirm is tapped. The adapter is created in onCreate and
 * attached to the list in onCreateView. Each onStart then fills it from the view model's financial
 * summary and current expanded-format request. The toolbar title depends on whether the transfer
 * values mark a closing flow. Views found through the overridden findViewById are cached until
 * onDestroyView empties the cache.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ConfirmTransferFragment extends PayInBaseFragment implements TandPListAdapter.AccountListListener {
	/**
	 * Maps a view id to the View found for it; created lazily by findViewById and emptied by
	 * clearViewCache.
	 */
	private HashMap viewCache;
	/**
	 * Lives as long as the fragment rather than its view, so a recreated view gets the same
	 * adapter and the items last set on it.
	 */
	private TandPListAdapter adapter;

	@Override
	public void clearViewCache() {
		if(this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before onCreateView needs it for setAdapter and before onStart fills it; the
		// fragment itself receives the list callbacks.
		this.adapter = new TandPListAdapter((TandPListAdapter.AccountListListener) this, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_wrapper_with_button, container, false);
		// A closing flow gets the close title from resources; every other flow gets the fixed
		// "Internal transfer" title.
		if(this.getViewModel().getTransferValues().isClosing()) {
			StatusView closeToolbar = this.getStatusView();
			if(closeToolbar != null) {
				closeToolbar.setTitle(this.getResources().getString(R.string.topbar_close));
			}
		} else {
			StatusView titleToolbar = this.getStatusView();
			if(titleToolbar != null) {
				titleToolbar.setTitle("Internal transfer");
			}
		}

		StatusView backToolbar = this.getStatusView();
		if(backToolbar != null) {
			// Unlike the withdrawal query screen, this screen lets the user go back.
			backToolbar.setBackVisible(Boolean.valueOf(true));
		}

		StatusView menuToolbar = this.getStatusView();
		if(menuToolbar != null) {
			menuToolbar.setMenuVisible(false);
		}

		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
		FragmentActivity activity = this.getActivity();
		// Throws NullPointerException when the fragment is not attached, since the layout manager
		// needs a Context.
		Objects.requireNonNull(activity);

		// Orientation 1 is RecyclerView.VERTICAL and false means items are not laid out in
		// reverse.
		recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) activity, 1, false)));
		recyclerView.addItemDecoration((RecyclerView.ItemDecoration) (new NotLastBottomSpacing(34)));
		TandPListAdapter listAdapter = this.adapter;
		recyclerView.setAdapter((RecyclerView.Adapter) listAdapter);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Goes through the caching findViewById below, so the second lookup for the click listener
		// is served from the cache.
		Button saveButton = (Button) this.findViewById(R.id.common_button_textview_save);
		saveButton.setText("Confirm");
		((Button) this.findViewById(R.id.common_button_textview_save)).setOnClickListener((new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Nothing is passed in a Bundle; the next destination reads the transfer from the
				// shared view model.
				ConfirmTransferFragment.this.getNavController().navigate(R.id.action_payInInternalConfirmFragment_to_callInternalTransferFragment);
			}
		}));
	}

	@Override
	public void onStart() {
		super.onStart();
		// The screen name is joined from journey parts; an action title "A" and direction text "B"
		// give "A/Internal transfer B confirm".
		Analytics.INSTANCE.trackScreen(this.getActivity(), this.getViewModel().getJourney().getActionTitle() + "/Internal transfer " + this.getViewModel().getJourney().getDirectionShortText() + " confirm");
		// Runs on every start, so returning to the screen rebuilds the list from the current view
		// model state.
		this.loadAccountList();
	}

	private final void loadAccountList() {
		CustomerFinancialSummary application = this.getViewModel().getCustomerFinancialSummary();
		// With no financial summary or no current expanded format, the adapter keeps whatever
		// items it already had.
		if(application != null) {
			ExpandedFormat response = this.getViewModel().currentExpandedFormat();
			if(response != null) {
				ConfirmationItems.Companion itemsBuilder = ConfirmationItems.Companion;
				// The source account id from the request is turned into a display name through the
				// financial summary.
				String accountName = application.getSavingsAccountName(response.getRequest().getSourceAccount());
				AccountLabel destination = response.getRequest().getDestination();
				// The destination title, or null when the request has no destination, goes through
				// the same name lookup before the items are built.
				ArrayList<TandPListAdapter.ViewItemBase> items = itemsBuilder.buildConfirmation(response, accountName, application.getSavingsAccountName(destination != null?destination.getTitle():null), false);
				TandPListAdapter listAdapter = this.adapter;
				listAdapter.setItems(items, true);
			}
		}
	}

	@Override
	public void onSecondaryAccountClicked(AccountLabel label) {
		// Every list callback here forwards to the interface's default implementation, so the
		// fragment adds no behaviour of its own to list taps.
		TandPListAdapter.AccountListListener.DefaultImpls.onSecondaryAccountClicked(this, label);
	}

	@Override
	public void onButtonSecondaryClicked(String label) {
		TandPListAdapter.AccountListListener.DefaultImpls.onButtonSecondaryClicked(this, label);
	}

	@Override
	public void onPaymentTypeClicked(TandPListAdapter.ViewItemPaymentType item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onPaymentTypeClicked(this, item);
	}

	@Override
	public void onPayInClicked(TandPListAdapter.ViewItemPayInType item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onPayInClicked(this, item);
	}

	@Override
	public void onCardDetailsClicked(TandPListAdapter.ViewItemCardDetailsType item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onCardDetailsClicked(this, item);
	}

	@Override
	public void onAccountClicked(SavingsAccount item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onAccountClicked(this, item);
	}

	@Override
	public void onChangeClicked() {
		TandPListAdapter.AccountListListener.DefaultImpls.onChangeClicked(this);
	}

	@Override
	public void onWithdrawClicked(TandPListAdapter.ViewItemWithdrawType item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onWithdrawClicked(this, item);
	}

	@Override
	public void onButtonPrimaryClicked(String currency) {
		TandPListAdapter.AccountListListener.DefaultImpls.onButtonPrimaryClicked(this, currency);
	}

	@Override
	public void onTransferClicked(TandPListAdapter.ViewItemTransferType item) {
		TandPListAdapter.AccountListListener.DefaultImpls.onTransferClicked(this, item);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after the view is destroyed stops later lookups from returning views of the old
		// hierarchy once the view is recreated.
		this.clearViewCache();
	}

	// Looks views up once and keeps them until the view is destroyed.
	@Override
	public View findViewById(int id) {
		if(this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if(view == null) {
			View root = this.getView();
			// Before onCreateView or after onDestroyView there is no root, so null is returned and
			// nothing is cached.
			if(root == null) {
				return null;
			}

			view = root.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}
}
