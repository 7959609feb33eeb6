/*
 * Shows the selected primary account with its payment options, and routes a tapped payment type to
 * its next screen. onCreate builds the adapter and subscribes to the view model's presenterResult.
 * onStart calls loadAccounts, and that result (or the view model's stored summary) feeds
 * showAccounts. showAccounts fills the adapter and pops back to the account chooser when a lookup
 * fails. Clicks return through the adapter's listener callback, which sets the journey's direction
 * before navigating.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import app.registration.PaymentOptionsBuilder.Companion as PaymentOptions
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as AccountListAdapter
import com.mellavia.securepasscode.R

class AccountListFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {
    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before onCreateView attaches it to the RecyclerView, or the
        // lateinit access would throw.
        adapter = AccountListAdapter(this)
        getViewModel().presenterResult?.observe(this, Observer(::observeAccountsList))
    }

    private fun observeAccountsList(result: LiveDataResultModel<*>?) {
        // A null result and any status other than SUCCESS both take the fallback branch.
        if (result?.status == ResultStatus.SUCCESS) {
            // The cast assumes that SUCCESS data is always a CustomerFinancialSummary.
            val accounts = result.data as ApiAccountListModel
            showAccounts(accounts)
        } else {
            // Fall back to the accounts already held by the view model
            showAccounts(getViewModel().customerFinancialSummary)
        }
    }

    fun showAccounts(accounts: ApiAccountListModel?) {
        val account = accounts?.findSavingsAccount(getViewModel().journey.accountPrimary)
        if (account != null) {
            val items: MutableList<AccountListAdapter.ViewItemBase> = arrayListOf(
                AccountListAdapter.ViewItem_Instruction_Heading("Your chosen account:"),
                AccountListAdapter.ViewItemAccountPrimary(account)
            )
            // The heading and account rows go in first, with true; the payment option rows are
            // then added with false.
            adapter.setItems(items, true)
            val card: CardRecord? = getViewModel().findTransferOptions(getViewModel().journey.accountPrimary)
            if (card != null) {
                val paymentOptionItems = PaymentOptions.build(
                    getViewModel().getApplication(),
                    card
                )
                adapter.setItems(paymentOptionItems, false)
            } else {
                // Without transfer options for the account, navigation returns to
                // chooseAccountFragment and keeps it on the back stack.
                getNavController().popBackStack(R.id.chooseAccountFragment, false)
            }
        } else {
            getNavController().popBackStack(R.id.chooseAccountFragment, false)
        }
    }

    override fun onPaymentTypeClicked(item: AccountListAdapter.ViewItemPaymentType) {
        // The journey is reset on every click, even when the destination check below skips
        // navigation.
        getViewModel().journey.reset()
        getNavController().currentDestination?.let { frag ->
            if (frag.id == R.id.choosePaymentTypeFragment) {
                when (item.action) {
                    AccountListAdapter.ViewItemPaymentType.PaymentAction.PayIn -> {
                        getViewModel().journey.direction =
                            TransferDirection.SecondaryToPrimary_PayIn
                        getNavController().navigate(R.id.action_transferChoosePaymentTypeFragment_to_transferChoosePayInTypeFragment)
                    }

                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Withdraw -> {
                        getViewModel().journey.direction =
                            TransferDirection.PrimaryToSecondary_Withdraw
                        getNavController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseWithdrawTypeFragment)
                    }

                    // Transfer leaves the direction as the reset left it.
                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Transfer -> {
                        getNavController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseTransferTypeFragment)
                    }

                    // Closing an account reuses the withdraw route, and isClosingAccount tells the
                    // later screens apart.
                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Close -> {
                        getViewModel().journey.isClosingAccount = true
                        getViewModel().journey.direction =
                            TransferDirection.PrimaryToSecondary_Withdraw
                        getNavController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseWithdrawTypeFragment)
                    }

                    else -> {}
                }
                // The dialog is cleared for every action on this destination, including the empty
                // else branch.
                getViewModel().clearDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        getStatusView()?.setTitle("Payment type")
        getStatusView()?.setVisible(true)
        getStatusView()?.setBusy(false)

        val recyclerview = view.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerview.addItemDecoration(LastItemSpacingDecoration())
        recyclerview.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SearchView>(R.id.title).requestFocus()
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(
            activity,
            AnalyticsScreens.TransferPayScreens.appScreens().screenName()
        )
        // Loading runs on each start, and the result reaches showAccounts through the observer
        // registered in onCreate.
        getViewModel().loadAccounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
