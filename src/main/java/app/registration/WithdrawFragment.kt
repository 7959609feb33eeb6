/*
 * Shows the journey's primary savings account under its primaryPrompt, followed by the withdraw
 * options that AccountsFactory builds for it. If either the account or its transfer options cannot
 * be found, it pops back to chooseAccountFragment. The rows are rebuilt each time presenterResult
 * emits. Tapping an option records on the journey whether the withdrawal is internal or external,
 * sets the transaction kind to Withdraw and moves to the restrictions screen, so later screens
 * take that state from the shared view model. onStart sends an analytics event that depends on
 * whether the journey is internal.
 */
package app.registration


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.TandPListAdapter.ViewItemWithdrawType.WithdrawType as ActionType
import app.registration.TandPListAdapter as AccountListAdapter
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.mellavia.securepasscode.R

class WithdrawFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {

    private lateinit var adapter: AccountListAdapter

    // region Initialization
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance so its rows survive view recreation. Only the
        // listener is passed here.
        adapter = AccountListAdapter(this)
        viewModel.presenterResult?.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        if (viewModel.journey.isClosingAccount) {
            getStatusView()?.setTitle(resources.getString(R.string.topbar_close))
        } else
            getStatusView()?.setTitle("Withdraw")
        getStatusView()?.setBackVisible(true)
        getStatusView()?.setProgressVisible(false)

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

        // This runs on every start, so coming back to this screen from a later one reports the
        // event again.
        if (viewModel.journey.isInternal()) {
            viewModel.trackInternalTransfer()
        } else viewModel.trackWithdraw()
    }
    // ---------------------------------------------------------------------------------------------
    // endregion Initialization

    // region Ui
    // ---------------------------------------------------------------------------------------------
    private fun observeAccountsList(result: LiveDataResult<ResultPayload>?) {
        // Only SUCCESS uses the emitted payload, cast to CustomerFinancialSummary. Every other
        // status, and a null result, falls back to the view model's cached summary.
        val status = result?.status
        if (status != null) {
            when (status) {
                ResultStatus.SUCCESS -> return showAccounts(result.data as CustomerFinancialSummary)
                ResultStatus.FAILURE -> {

                }
                ResultStatus.SILENT -> {
                }
                ResultStatus.LOADING -> {
                }
                ResultStatus.ERROR -> Unit
            }
        }
        showAccounts(viewModel.customerFinancialSummary)
    }

    private fun showAccounts(accountList: CustomerFinancialSummary?) {
        val account = accountList?.findSavingsAccount(viewModel.journey.accountPrimary)

        if (account != null) {
            val rows = ArrayList<AccountListAdapter.ViewItemBase>()

            rows.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.primaryPrompt))

            rows.add(AccountListAdapter.ViewItemAccountPrimary(account))
            adapter.setItems(rows, true)

            // The option rows are built from viewModel.customerFinancialSummary rather than from
            // accountList. After a SUCCESS emission, the heading rows therefore come from the
            // emitted summary while the option rows come from the cached one.
            val accountType = viewModel.findTransferOptions(viewModel.journey.accountPrimary)
            if (accountType != null) {

                val items2 = AccountsFactory.create(
                    activity,
                    viewModel.customerFinancialSummary,
                    viewModel.journey,
                    accountType,
                    viewModel.journey.isInternal
                )
                adapter.setItems(items2, false)
            } else {
                // With inclusive false, popBackStack removes everything above
                // chooseAccountFragment and leaves that screen on top. A missing primary account
                // or missing transfer options therefore both return the user there.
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
    override fun onWithdrawClicked(item: AccountListAdapter.ViewItemWithdrawType) {
        val currentDestination = findNavController().currentDestination
        // Ignores taps once navigation has left this screen, for example a double tap after the
        // first tap has already navigated.
        if (currentDestination?.id != R.id.withdrawMainFragment) {
            return
        }

        // Set for every tapped option, including actions that fall into the else branch.
        viewModel.journey.isTransferring = true
        val action: ActionType = item.action

        // Close_Internal is handled like Withdraw_Internal, and Close_External like
        // Withdraw_External. Any other action keeps the journey's current paymentMethod and
        // internal flag.
        when (action) {
            ActionType.Withdraw_Internal,
            ActionType.Close_Internal -> {
                viewModel.journey.paymentMethod = PaymentMethod2.InternalTransfer
                viewModel.journey.setInternal(true)
            }
            ActionType.Withdraw_External,
            ActionType.Close_External -> {
                viewModel.journey.paymentMethod = PaymentMethod2.ExternalTransfer
                viewModel.journey.setInternal(false)
            }
            else -> {
                //just continue
            }
        }
        // Set after the journey is updated and before navigating, so both are in place by the time
        // the restrictions screen is reached.
        viewModel.transactionKind = TransactionKind.Withdraw

        findNavController().navigate(R.id.action_withdrawMainFragment_to_withdrawRestrictionsFragment)

    }
    // ---------------------------------------------------------------------------------------------
    // endregion Access

    fun onCall(number: String?) {
        // Dials the number held in a string resource, wrapped as a tel: URI. Nothing happens when
        // the fragment has no activity.
        activity?.launchPhoneCall(Uri.parse("tel:" + getString(R.string.telephone_withdraw_from_lisa)))
    }
}
