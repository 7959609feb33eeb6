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

public final class ConfirmTransferFragment extends PayInBaseFragment implements AccountListAdapter.Listener {
	private HashMap viewCache;
	private AccountListAdapter adapter;

	@Override
	public void clearViewCache() {
		if(this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.adapter = new AccountListAdapter((AccountListAdapter.Listener) this, null, 2, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_wrapper_with_button, container, false);
		if(this.getViewModel().getTransferInfo().isCloseMode()) {
			ToolbarController closeToolbar = this.getToolbar();
			if(closeToolbar != null) {
				closeToolbar.setTitle(this.getResources().getString(R.string.topbar_close));
			}
		} else {
			ToolbarController titleToolbar = this.getToolbar();
			if(titleToolbar != null) {
				titleToolbar.setTitle("Internal transfer");
			}
		}

		ToolbarController backToolbar = this.getToolbar();
		if(backToolbar != null) {
			backToolbar.setBackVisible(Boolean.valueOf(true));
		}

		ToolbarController menuToolbar = this.getToolbar();
		if(menuToolbar != null) {
			menuToolbar.setMenuVisible(false);
		}

		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_recyclerview);
		FragmentActivity activity = this.getActivity();
		Objects.requireNonNull(activity);

		recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) activity, 1, false)));
		recyclerView.RemoteActionCompatParcelizer((RecyclerView._4) (new NotLastBottomSpacing(34)));
		AccountListAdapter listAdapter = this.adapter;
		recyclerView.setAdapter((RecyclerView.Adapter) listAdapter);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Button saveButton = (Button) this.findViewById(R.id.common_button_textview_save);
		saveButton.setText("Confirm");
		((Button) this.findViewById(R.id.common_button_textview_save)).setOnClickListener((new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				ConfirmTransferFragment.this.getNavController().read(R.id.action_payInInternalConfirmFragment_to_callInternalTransferFragment);
			}
		}));
	}

	@Override
	public void onStart() {
		super.onStart();
		Analytics.INSTANCE.trackScreen(this.getActivity(), this.getViewModel().getTransferInfo().getScreenPrefix() + "/Internal transfer " + this.getViewModel().getTransferInfo().getDirection() + " confirm");
		this.loadAccountList();
	}

	private final void loadAccountList() {
		ApplicationState application = this.getViewModel().getApplicationState();
		if(application != null) {
			ExpandedFormat response = this.getViewModel().getQueryResponse();
			if(response != null) {
				ConfirmationItems.Builder itemsBuilder = ConfirmationItems.BUILDER;
				String accountName = application.getAccountName(response.getTransfer().getAccountId());
				AccountLabel destination = response.getTransfer().getDestination();
				ArrayList<AccountListAdapter.Item> items = itemsBuilder.createItems(response, accountName, application.getAccountName(destination != null?destination.getAccountId():null), false);
				AccountListAdapter listAdapter = this.adapter;
				listAdapter.setItems(items, true);
			}
		}
	}

	@Override
	public void onAccountLabelClick(AccountLabel label) {
		AccountListAdapter.Listener.DefaultImpls.onAccountLabelClick(this, label);
	}

	@Override
	public void onLabelClick(String label) {
		AccountListAdapter.Listener.DefaultImpls.onLabelClick(this, label);
	}

	@Override
	public void onTitleClick(AccountListAdapter.TitleItem item) {
		AccountListAdapter.Listener.DefaultImpls.onTitleClick(this, item);
	}

	@Override
	public void onDetailsClick(AccountListAdapter.DetailsItem item) {
		AccountListAdapter.Listener.DefaultImpls.onDetailsClick(this, item);
	}

	@Override
	public void onCardDetailsClick(AccountListAdapter.ViewItemCardDetailsType item) {
		AccountListAdapter.Listener.DefaultImpls.onCardDetailsClick(this, item);
	}

	@Override
	public void onSavingsAccountClick(SavingsAccount item) {
		AccountListAdapter.Listener.DefaultImpls.onSavingsAccountClick(this, item);
	}

	@Override
	public void onFooterClick() {
		AccountListAdapter.Listener.DefaultImpls.onFooterClick(this);
	}

	@Override
	public void onActionClick(AccountListAdapter.ActionItem item) {
		AccountListAdapter.Listener.DefaultImpls.onActionClick(this, item);
	}

	@Override
	public void onCurrencyClick(String currency) {
		AccountListAdapter.Listener.DefaultImpls.onCurrencyClick(this, currency);
	}

	@Override
	public void onExpandClick(AccountListAdapter.ExpandableItem item) {
		AccountListAdapter.Listener.DefaultImpls.onExpandClick(this, item);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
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
			if(root == null) {
				return null;
			}

			view = root.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}
}
