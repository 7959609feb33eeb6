/*
 * Lists the journey's primary savings account under the journey's closingPrompt, followed by rows
 * for the accounts it can transfer to, and navigates onward when one of those rows is tapped. The
 * rows are rebuilt each time the view model's presenterResult emits. On success they come from the
 * emitted summary, and otherwise from the view model's cached summary. A tap stores the chosen
 * account on the journey and in new transfer values before navigating, so later screens read that
 * choice from the shared view model.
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
import androidx.navigation.fragment.findNavController
import app.registration.TandPListAdapter as AccountListAdapter
import com.mellavia.securepasscode.R

class InternalTransferFragment3: PayInBaseFragment(), AccountListAdapter.AccountListListener {

    private lateinit var adapter: AccountListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once in onCreate, so the adapter keeps its rows across view recreation and is just
        // reattached to the new RecyclerView in onCreateView.
        adapter = AccountListAdapter(this, null)

        viewModel.presenterResult?.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        if(viewModel.journey.isClosingAccount){
            getStatusView()?.setTitle(resources.getString(R.string.topbar_close))
        }else {
            getStatusView()?.setTitle("Internal transfer")
        }
        getStatusView()?.setBackVisible(true)
        getStatusView()?.setProgressVisible(false)


        val recyclerView = view.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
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

        Analytics.trackScreen(activity, viewModel.journey.actionTitle + "/" + "Internal transfer " + viewModel.journey.directionShortText)
    }

    /**
     * A null result or status, and any status other than SUCCESS, falls through to the cached
     * customerFinancialSummary. The list therefore still fills while loading or after an error, as
     * long as a summary was fetched earlier.
     */
    private fun observeAccountsList(result:LiveDataResult<ResultPayload>?) {
        val  status = result?.status
        if (status != null) {
            when (status) {
                ResultStatus.SUCCESS -> return showAccounts(result.data as CustomerFinancialSummary)
                ResultStatus.FAILURE -> {}
                ResultStatus.SILENT -> {}
                ResultStatus.LOADING -> {}
                ResultStatus.ERROR -> {}
            }
        }

        showAccounts(viewModel.customerFinancialSummary)
    }

    private fun showAccounts(accountList: CustomerFinancialSummary?) {
        // If the summary is null or lacks the primary account, the adapter is left untouched.
        val account = accountList?.findSavingsAccount(viewModel.journey.accountPrimary)
        if (account != null) {
            val rows = ArrayList<AccountListAdapter.ViewItemBase>()
            rows.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.closingPrompt))
            rows.add(AccountListAdapter.ViewItemAccountPrimary(account))
            // The heading and primary account go to the adapter first with the flag true, and the
            // transfer rows go second with false. When findTransferOptions returns null, only
            // these two rows appear.
            adapter.setItems(rows, true)

            val type = viewModel.findTransferOptions(viewModel.journey.accountPrimary)
            if (type != null) {

                val items2 = TransferAccountsFactory.create(viewModel.journey, accountList, type)

                adapter.setItems(items2, false)
            }
        }
    }

    override fun onAccountClicked(account: SavingsAccount?) {
        // Acts only while this screen is the current destination, so a second tap that arrives
        // after navigation has moved on does nothing.
        if (findNavController().currentDestination?.id == R.id.internalChooseFragment) {
            // The label must be set before TransferValues is built, because that call reads
            // journey.accountLabel. accountPrimary!! throws if no primary account is set.
            viewModel.journey.setAccountLabel(AccountLabel(account?.accountNumber))
            viewModel.setTransferValues(TransferValues( viewModel.journey.accountPrimary!!, viewModel.journey.accountLabel, viewModel.journey.isClosingAccount))
            // The label and transfer values set above stay in place even when the tapped account
            // is missing from the summary, but navigation is then skipped.
            val destinationAccount = viewModel.customerFinancialSummary?.findSavingsAccount(account?.accountNumber)
            if (destinationAccount != null) {
                // When closing, the destination's accountLabel is stored through
                // messages().setError; otherwise any earlier value is cleared with null.
                if (viewModel.journey.isClosingAccount)
                    viewModel.messages().setError(destinationAccount.accountLabel)
                else
                    viewModel.messages().setError(null)
                findNavController().navigate(R.id.action_payInInternalChooseFragment_to_payInInternalEnterFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
