/*
 * Shows a closed savings account's details followed by its recent transactions in one vertical
 * list. Both observers are registered in onCreate against the shared viewModel: the account stream
 * adds a details item to the adapter, and the transactions result toggles a progress bar and then
 * hands a freshly built row list to the adapter. The observers are tied to the fragment's
 * lifecycle rather than its view, so the requireView lookups in observeTransactions need the view
 * to exist whenever a result arrives. A back press clears the selected account in the viewModel
 * and returns true.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.home.BaseHomeActivity

class ClosedAccountFragment : AccountsBaseFragment(), AccountItemAdapter.Listener, BaseHomeActivity.OnBackPressedListener {
    private lateinit var accountAdapter: AccountItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here, before any view exists, so the observers registered on the
        // next lines already have a target when they fire.
        accountAdapter = AccountItemAdapter(this)
        viewModel.savingsAccount.observe(this, Observer(::observeSavingSingle))
        // When transactions is null, no observer is registered, so neither the progress bar nor
        // any transaction rows are ever driven.
        viewModel.transactions?.observe(this, Observer(::observeTransactions))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.accounts_mortgage_single_summary_fragment, container, false)
        statusView?.setTitle("Closed saving accounts")
        statusView?.setBackVisible(false)
        statusView?.setHomeVisible(true)
        statusView?.setMenuVisible(false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.home_account_mortgage_single_summary_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(RowTypeSpacing(8))
        recyclerView.adapter = accountAdapter
        return view
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(activity, "More/Closed account details")
        viewModel.setScreen(R.string.screen_name_closed_account_details, R.string.screen_type_self_serve, getString(R.string.screen_category_content))
    }

    override fun onBackPressed(): Boolean {
        viewModel.setSelectedAccount(null)
        return true
    }

    private fun observeSavingSingle(account: SavingsAccount?) {
        // A null account adds nothing. Each non-null emission calls addItem again with a new
        // details item.
        account?.let { accountAdapter.addItem(AccountItemAdapter.AccountDetailsItem(it)) }
    }

    private fun observeTransactions(result: LiveDataResult<out ResultPayload>?) {
        when (result?.status) {
            ResultStatus.LOADING -> requireView().findViewById<ProgressBar>(R.id.home_account_mortgage_single_summary_progress)
                .visibility = View.VISIBLE
            ResultStatus.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.home_account_mortgage_single_summary_progress).visibility = View.GONE
                // The cast assumes a SUCCESS payload is always a TransactionList.
                renderTransactions(result.data as TransactionList)
            }
            ResultStatus.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.home_account_mortgage_single_summary_progress).visibility = View.GONE
                handleError(result.data as ErrorAwareResponse?, result.errorCode)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun renderTransactions(history: TransactionList) {
        val rows = mutableListOf<AccountItemAdapter.ViewItem>()
        // The header is added only when there is at least one transaction. A null or empty list
        // still reaches setItems, as an empty row list.
        if (!history.transactions.isNullOrEmpty()) {
            rows.add(AccountItemAdapter.HeaderItem("Recent transactions"))
            history.transactions?.forEach {
                rows.add(AccountItemAdapter.Transaction(it?.description.toString(), it?.transactionAmount?.toBigDecimal()!!, it.formattedDate))
            }
        }
        accountAdapter.setItems(rows)
    }

    private fun handleError(error: ErrorAwareResponse?, errorCode: String?) {
    }
}
