package app.registration

import com.mellavia.securepasscode.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.AccountListAdapter.ActionSelected.ActionType
import com.mellavia.securepasscode.R

class WithdrawFragment : PayInBaseFragment(), AccountListAdapter.Listener {

    private lateinit var adapter: AccountListAdapter

    // region Initialization
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AccountListAdapter(this)
        viewModel.accountsLiveData()?.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        if (viewModel.journey().isRootBackStack()) {
            toolbarController()?.setTitle(resources.getString(R.string.topbar_close))
        } else
            toolbarController()?.setTitle("Withdraw")
        toolbarController()?.setBackVisible(true)
        toolbarController()?.setProgressVisible(false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(LastItemSpacingDecoration())
        recyclerView.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.primaryButton).requestFocus()
    }


    override fun onStart() {
        super.onStart()

        if (viewModel.journey().isInternal()) {
            viewModel.startInternal()
        } else viewModel.startExternal()
    }
    // ---------------------------------------------------------------------------------------------
    // endregion Initialization

    // region Ui
    // ---------------------------------------------------------------------------------------------
    private fun observeAccountsList(result: LiveDataResult<ResultPayload>?) {
        val status = result?.status()
        if (status != null) {
            when (status) {
                ResultStatus.SUCCESS -> return showAccounts(result.payload() as CustomerFinancialSummary)
                ResultStatus.FAILURE -> {

                }
                ResultStatus.SILENT -> {
                }
                ResultStatus.LOADING -> {
                }
            }
        }
        showAccounts(viewModel.accountList())
    }

    private fun showAccounts(accountList: CustomerFinancialSummary?) {
        val account = accountList?.accountFor(viewModel.journey().accountName())

        if (account != null) {
            val rows = ArrayList<AccountListAdapter.Row>()

            rows.add(AccountListAdapter.HeaderRow(viewModel.journey().headerText()))

            rows.add(AccountListAdapter.AccountRow(account))
            adapter.setItems(rows, true)

            val accountType = viewModel.accountFilter(viewModel.journey().accountName())
            if (accountType != null) {

                val items2 = AccountsFactory.create(
                    activity,
                    viewModel.customerAccounts(),
                    viewModel.journey(),
                    accountType,
                    viewModel.isInternal()
                )
                adapter.setItems(items2)
            } else {
                findNavController().popBackStack(R.id.chooseAccountFragment, false)
            }
        } else {
            findNavController().popBackStack(R.id.chooseAccountFragment, false)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // endregion Ui

    // region Access
    // ---------------------------------------------------------------------------------------------
    override fun onActionSelected(item: AccountListAdapter.ActionSelected) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id != R.id.withdrawMainFragment) {
            return
        }

        viewModel.journey().setAccountName(item.name())
        val action: ActionType = item.action()

        when (action) {
            ActionType.Withdraw_Internal,
            ActionType.Close_Internal -> {
                viewModel.journey().setKind(TransactionKind.InternalTransfer)
                viewModel.journey().setInternal(true)
            }
            ActionType.Withdraw_External,
            ActionType.Close_External -> {
                viewModel.journey().setKind(TransactionKind.ExternalTransfer)
                viewModel.journey().setInternal(false)
            }
            else -> {
                //just continue
            }
        }
        viewModel.setTransactionKind(TransactionType.Withdraw)

        findNavController().navigate(R.id.action_withdrawMainFragment_to_withdrawRestrictionsFragment)

    }
    // ---------------------------------------------------------------------------------------------
    // endregion Access

    override fun onCall(number: String?) {
        super.onCall(number)
        activity?.dial(getString(R.string.telephone_withdraw_from_lisa))
    }
}
