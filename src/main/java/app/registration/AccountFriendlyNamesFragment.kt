/*
 * Shows a vertical list of savings accounts, each row giving the account label and number, and
 * lets the user pick one to rename. The list is built from the view model's
 * customerFinancialSummary each time the fragment starts, and rebuilt whenever presenterResult
 * emits. Tapping a row stores that account's number in the shared view model and then navigates to
 * the rename screen, which can read it there. The adapter is created in onCreate, so it exists
 * before the observer or onCreateView can use it.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R

class AccountFriendlyNamesFragment: BaseFragment2(), RecyclerAdapterBase.OnItemClickListener {

	private lateinit var adapter: MoreListAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Created here rather than in onCreateView so that an early presenterResult delivery and
		// the later view setup both find it initialised; reading the lateinit field first would
		// throw.
		adapter = MoreListAdapter(this)

		// Bound to the fragment's own lifecycle, so deliveries continue across view recreation,
		// and each one rebuilds the whole list.
		viewModel.presenterResult.observe(this) { observeAccounts(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
		statusView?.setTitle("Account friendly names")
		statusView?.setMenuVisible(false)
		statusView?.setBackVisible(true)
		statusView?.setHomeVisible(false)

		val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
		// activity!! throws if the fragment is not attached when the view is created.
		recycler.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
		recycler.addItemDecoration(BottomSpaceDecoration(34))
		recycler.adapter = adapter
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		view.findViewById<View>(R.id.firstField).requestFocus()
	}

	override fun onStart() {
		super.onStart()

		Analytics.trackScreen(activity, "More/Account friendly names")
		viewModel.setScreen(
			R.string.screen_name_account_friendly_names,
			R.string.screen_type_navigation, getString(R.string.screen_category_content)
		)

		// Shows the cached summary on every start, without waiting for presenterResult.
		setAccounts(viewModel.customerFinancialSummary)
	}

	private fun observeAccounts(result: LiveDataResult<out ResultPayload>?) {
		when {
			(result?.status == ResultStatus.SUCCESS) -> {
				// Unchecked cast: any other payload type on a SUCCESS result throws
				// ClassCastException.
				val model = result.data as CustomerFinancialSummary
				setAccounts(model)
			}

			// Without a successful result the accounts already held by the view model are shown
			else -> setAccounts(viewModel.customerFinancialSummary)
		}
	}

	/**
	 * A null summary or null savingsAccounts yields an empty list that still replaces the
	 * adapter's contents; two accounts give two rows. Each row carries its account object so a
	 * click can recover the account number.
	 */
	private fun setAccounts(dataModel: CustomerFinancialSummary?) {
		val items = ArrayList<MoreListAdapter.ViewItem_Base>()

		val accounts = dataModel?.savingsAccounts
		accounts?.forEach() {
			val item = MoreListAdapter.ViewItemLabelValue(
				it.accountLabel,
				it.accountNumber,
				it,
				MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES,
				true
			)
			items.add(item)
		}
		adapter.setItems(items, true)
	}

	override fun onItemClick(obj: Any, view: View?) {
		// Clicks whose payload is not a ViewItem_Base are ignored.
		val item = obj as? MoreListAdapter.ViewItem_Base ?: return

		when (item.type) {
			MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES -> {
				val navController = navController
				val destId = navController.currentDestination?.id
				// The click only acts while the current destination is R.id.friendlyListFragment;
				// otherwise nothing happens.
				if (destId == R.id.friendlyListFragment && item is MoreListAdapter.ViewItemLabelValue) {
					// Set before navigating so the next screen sees it; a null account or number
					// skips the set but still navigates.
					item.account?.accountNumber?.let { viewModel.setAccountCode(it) }

					val actionId = R.id.action_accountFriendlyNamesFragment_to_changeAccountFriendlyNameFragment
					navController.navigate(actionId)
				}
			}
			else -> return
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
