package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.models.api.accounts.ApiAccountListModel
import com.mellavia.models.livedata.LiveDataResultModel
import com.mellavia.securepasscode.R

class ExternalTransferFragment : PayInBaseFragment(), AccountListAdapter.Listener {

    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountListAdapter(this, null)

        (appViewModel().accountListLiveData())?.observe(this, Observer(this::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)

        when {
            appViewModel().state()
                .isSecondary() -> toolbar()?.setTitle(resources.getString(R.string.topbar_close))

            else -> toolbar()?.setTitle("Withdraw")
        }

        toolbar()?.setBackVisible(true)
        toolbar()?.setDone(false)

        val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
        recycler.layoutManager = LinearLayoutManager(
            activity!!,
            RecyclerView.VERTICAL,
            false
        )
        recycler.addItemDecoration(LastItemSpacingDecoration())

        recycler.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ResourceIds.focusAnchor).requestFocus()
    }

    override fun onStart() {
        super.onStart()

        Analytics.logScreen(activity, appViewModel().state().screenPath() + "/External")
    }

    private fun observeAccountsList(value: LiveDataResultModel<ResultPayload?>?) {
        when (value?.status) {
            ResultStatus.SUCCESS -> showAccounts(value.data as ApiAccountListModel)

            else -> showAccounts(appViewModel().accountListModel())
        }
    }

    private fun showAccounts(model: ApiAccountListModel?) {
        model?.findAccount(appViewModel().state().selectedAccountId())?.also { availableChanged ->
            val items: MutableList<AccountListAdapter.Item> = ArrayList()
            items.add(AccountListAdapter.ItemHeader(appViewModel().state().headerTitle()))
            items.add(AccountListAdapter.ItemAccount(availableChanged))

            adapter.setItems(items)

            appViewModel().selectedCard(appViewModel().state().selectedAccountId())?.also { card ->
                TransferOptionsBuilder.build(appViewModel().state(), card).also { result ->
                    adapter.setItems(result)
                }
            }
        }
    }

    override fun onLabelSelected(item: AccountLabel) {
        navController().currentDestination?.also { target ->
            if (target.id == R.id.externalChooseFragment) {
                appViewModel().state().setLabel(item)

                appViewModel().setValues(TransferValues(appViewModel().state().linkedAccountId()!!, item, appViewModel().state().isSecondary()))

                appViewModel().accountListModel()?.also { summary ->
                    summary.findAccount(appViewModel().state().linkedAccountId())?.also { available ->
                        when {
                            appViewModel().state().isSecondary() -> appViewModel().externalTransfer().setAccountNumber(available.accountNumber())
                            else -> appViewModel().externalTransfer().setAccountNumber(null)
                        }
                        navController().navigate(R.id.action_externalChooseFragment_to_externalEnterFragment)
                    }
                }
            }
        }
    }
}
