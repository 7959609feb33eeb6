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

class AccountListFragment : PayInBaseFragment(), AccountListAdapter.Listener {
    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AccountListAdapter(this)
        viewModel().accountsForCustomerResult?.observe(this, Observer(::observeAccountsList))
    }

    private fun observeAccountsList(result: LiveDataResultModel<*>?) {
        if (result?.status() == ResultStatus.SUCCESS) {
            val accounts = result.data() as ApiAccountListModel
            showAccounts(accounts)
        } else {
            // Fall back to the accounts already held by the view model
            showAccounts(viewModel().accountsResult)
        }
    }

    fun showAccounts(accounts: ApiAccountListModel?) {
        val account = accounts?.findAccount(viewModel().transferState.lookup)
        if (account != null) {
            val items: MutableList<AccountListAdapter.ListItem> = arrayListOf(
                AccountListAdapter.HeaderItem("Your chosen account:"),
                AccountListAdapter.AccountItem(account)
            )
            adapter.setItems(items, true)
            val card: PaymentCardRecord? = viewModel().cardFor(viewModel().transferState.lookup)
            if (card != null) {
                val paymentOptionItems = PaymentOptionsBuilder.build(
                    viewModel().paymentOptions(),
                    card
                )
                adapter.addItems(paymentOptionItems)
            } else {
                navController().popBackStack(R.id.chooseAccountFragment, false)
            }
        } else {
            navController().popBackStack(R.id.chooseAccountFragment, false)
        }
    }

    override fun onSetup(item: AccountListAdapter.SetupItem) {
        viewModel().transferState.reset()
        navController().currentDestination?.let { frag ->
            if (frag.id == R.id.choosePaymentTypeFragment) {
                when (item.paymentType()) {
                    AccountListAdapter.SetupItem.PaymentType.PayIn -> {
                        viewModel().transferState.direction =
                            TransferDirection.SecondaryToPrimary_PayIn
                        navController().navigate(R.id.action_transferChoosePaymentTypeFragment_to_transferChoosePayInTypeFragment)
                    }

                    AccountListAdapter.SetupItem.PaymentType.Withdraw -> {
                        viewModel().transferState.direction =
                            TransferDirection.PrimaryToSecondary_Withdraw
                        navController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseWithdrawTypeFragment)
                    }

                    AccountListAdapter.SetupItem.PaymentType.Transfer -> {
                        navController().navigate(R.id.action_choosePaymentTypeFragment_to_chooseTransferTypeFragment)
                    }

                    AccountListAdapter.SetupItem.PaymentType.Close -> {
                        viewModel().transferState.setClosed(true)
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
        Analytics.instance.track(
            activity,
            AppScreens.TransferPayScreens.appScreens().screenName()
        )
        viewModel().load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
