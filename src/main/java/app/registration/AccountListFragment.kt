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
        adapter = AccountListAdapter(this)
        viewModel().accountsForCustomerResult?.observe(this, Observer(::observeAccountsList))
    }

    private fun observeAccountsList(result: LiveDataResultModel<*>?) {
        if (result?.status == ResultStatus.SUCCESS) {
            val accounts = result.data as ApiAccountListModel
            showAccounts(accounts)
        } else {
            // Fall back to the accounts already held by the view model
            showAccounts(viewModel().accountsResult)
        }
    }

    fun showAccounts(accounts: ApiAccountListModel?) {
        val account = accounts?.findSavingsAccount(viewModel().transferState.accountPrimary)
        if (account != null) {
            val items: MutableList<AccountListAdapter.ViewItemBase> = arrayListOf(
                AccountListAdapter.ViewItem_Instruction_Heading("Your chosen account:"),
                AccountListAdapter.ViewItemAccountPrimary(account)
            )
            adapter.setItems(items, true)
            val card: CardRecord? = viewModel().cardFor(viewModel().transferState.accountPrimary)
            if (card != null) {
                val paymentOptionItems = PaymentOptions.build(
                    viewModel().getApplication(),
                    card
                )
                adapter.setItems(paymentOptionItems, false)
            } else {
                navController().popBackStack(R.id.chooseAccountFragment, false)
            }
        } else {
            navController().popBackStack(R.id.chooseAccountFragment, false)
        }
    }

    override fun onPaymentTypeClicked(item: AccountListAdapter.ViewItemPaymentType) {
        viewModel().transferState.reset()
        navController().currentDestination?.let { frag ->
            if (frag.id == R.id.choosePaymentTypeFragment) {
                when (item.action) {
                    AccountListAdapter.ViewItemPaymentType.PaymentAction.PayIn -> {
                        viewModel().transferState.direction =
                            TransferDirection.SecondaryToPrimary_PayIn
                        navController().navigate(R.id.action_transferChoosePaymentTypeFragment_to_transferChoosePayInTypeFragment)
                    }

                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Withdraw -> {
                        viewModel().transferState.direction =
                            TransferDirection.PrimaryToSecondary_Withdraw
                        navController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseWithdrawTypeFragment)
                    }

                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Transfer -> {
                        navController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseTransferTypeFragment)
                    }

                    AccountListAdapter.ViewItemPaymentType.PaymentAction.Close -> {
                        viewModel().transferState.isClosingAccount = true
                        viewModel().transferState.direction =
                            TransferDirection.PrimaryToSecondary_Withdraw
                        navController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseWithdrawTypeFragment)
                    }

                    else -> {}
                }
                viewModel().clearDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)
        statusView()?.setTitle("Payment type")
        statusView()?.setVisible(true)
        statusView()?.setBusy(false)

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
        viewModel().load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
