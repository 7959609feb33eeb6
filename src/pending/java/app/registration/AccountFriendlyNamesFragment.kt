package app.registration

import com.mellavia.securepasscode.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import app.registration.setMinimumWidth

class AccountFriendlyNamesFragment: BaseFragment2(), RecyclerAdapterBase.Listener {

	private lateinit var adapter: MoreListAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		adapter = MoreListAdapter(this)

		viewModel().accountsLiveData()?.observe(this) { observeAccounts(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
		statusView()?.setTitle("Account friendly names")
		statusView()?.setActionVisible(false)
		statusView()?.setBackVisible(true)
		statusView()?.setHomeVisible(false)

		val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
		recycler.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
		recycler.addItemDecoration(BottomSpaceDecoration(34))
		recycler.adapter = adapter
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		view.findViewById<setMinimumWidth>(R.id.firstField).requestFocus()
	}

	override fun onStart() {
		super.onStart()

		Analytics.track(activity, "More/Account friendly names")
		viewModel().showScreen(
			R.string.screen_name_account_friendly_names,
			R.string.screen_type_navigation
		)

		setAccounts(viewModel().accountsResult())
	}

	private fun observeAccounts(result: LiveDataResultModel<out ResultPayload>?) {
		when {
			(result?.status == ResultStatus.SUCCESS) -> {
				val model = result.data as ApiAccountListModel
				setAccounts(model)
			}

			// Without a successful result the accounts already held by the view model are shown
			else -> setAccounts(viewModel().accountsResult())
		}
	}

	private fun setAccounts(dataModel: ApiAccountListModel?) {
		val items = ArrayList<MoreListAdapter.Item>()

		val accounts = dataModel?.accountList()
		accounts?.forEach() {
			val item = MoreListAdapter.AccountItem(
				it.displayName(),
				it.number(),
				it,
				MoreListAdapter.Item.Action.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES,
				true
			)
			items.add(item)
		}
		adapter.updateItems(items, true)
	}

	override fun onItemAction(obj: Any, view: View?) {
		val item = obj as? MoreListAdapter.Item ?: return

		when (item.action()) {
			MoreListAdapter.Item.Action.BUTTON_ACTION_ACCOUNT_FRIENDLY_NAMES -> {
				val navController = navController()
				val destId = navController.currentDestination?.id
				if (destId == R.id.friendlyListFragment && item is MoreListAdapter.AccountItem) {
					viewModel().setSelectedAccount(item.account()?.accountId())

					val actionId = R.id.action_accountFriendlyNamesFragment_to_changeAccountFriendlyNameFragment
					navController().navigate(actionId)
				}
			}
			else -> return
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
