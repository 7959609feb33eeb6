package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as AccountListAdapter
import com.mellavia.securepasscode.R

class ExternalTransferFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {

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
                .isClosingAccount -> toolbar()?.setTitle(resources.getString(R.string.topbar_close))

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

        view.findViewById<View>(R.id.firstFocus).requestFocus()
    }

    override fun onStart() {
        super.onStart()

        Analytics.trackScreen(activity, appViewModel().state().actionTitle + "/External")
    }

    private fun observeAccountsList(value: LiveDataResultModel<ResultPayload?>?) {
        when (value?.status) {
            ResultStatus.SUCCESS -> showAccounts(value.data as ApiAccountListModel)

            else -> showAccounts(appViewModel().accountList())
        }
    }

    private fun showAccounts(model: ApiAccountListModel?) {
        model?.findSavingsAccount(appViewModel().state().accountPrimary)?.also { availableChanged ->
            val items: MutableList<AccountListAdapter.ViewItemBase> = ArrayList()
            items.add(AccountListAdapter.ViewItem_Instruction_Heading(appViewModel().state().primaryPrompt))
            items.add(AccountListAdapter.ViewItemAccountPrimary(availableChanged))

            adapter.setItems(items)

            appViewModel().selectedCard(appViewModel().state().accountPrimary)?.also { card ->
                TransferAccountsFactory.create(appViewModel().state(), model, card).also { result ->
                    adapter.setItems(result, false)
                }
            }
        }
    }

    override fun onSecondaryAccountClicked(item: AccountLabel?) {
        navController().currentDestination?.also { target ->
            if (target.id == R.id.externalChooseFragment) {
                appViewModel().state().setAccountLabel(item)

                appViewModel().setTransferValues(TransferValues(appViewModel().state().accountPrimary!!, item, appViewModel().state().isClosingAccount))

                appViewModel().accountList()?.also { summary ->
                    summary.findSavingsAccount(appViewModel().state().accountPrimary)?.also { available ->
                        when {
                            appViewModel().state().isClosingAccount -> appViewModel().transferValues.amount = available.availableBalanceRaw
                            else -> appViewModel().transferValues.amount = null
                        }
                        navController().navigate(R.id.action_externalChooseFragment_to_externalEnterFragment)
                    }
                }
            }
        }
    }
}
