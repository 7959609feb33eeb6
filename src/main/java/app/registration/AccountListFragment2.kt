/*
 * Shows the customer's savings accounts in a list and changes what it offers by navigation graph:
 * under navigation_more it lists open accounts to close, and otherwise it lists accounts to choose
 * for transfer and pay. onCreate creates the adapter and observes the view model's accounts
 * LiveData. Each result passes through observeAccountsList to showAccounts, which rebuilds every
 * list item and picks an analytics screen name. That name waits in pendingScreenName until the
 * fragment is resumed, so it is reported by showAccounts or by onResume, whichever comes later.
 * awaitingAccountSelection links showAccounts to onStart, so the account selection is cleared
 * again when the transfer list comes back into view.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.home.MoreActivity
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as AccountListAdapter

class AccountListFragment2 : PayInBaseFragment() , AccountListAdapter.AccountListListener, AccountListAdapter.ItemClickListener {
    private lateinit var adapter: AccountListAdapter
    /**
     * An empty value means nothing is waiting to be reported; the value is cleared as soon as it
     * has been tracked.
     */
    private var pendingScreenName: String = ""
    /**
     * Set true only by the transfer branch of showAccounts that lists accounts to choose from, and
     * reset at the start of every rebuild.
     */
    private var awaitingAccountSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment instance, so a recreated view attaches the same
        // adapter with its current items.
        adapter = AccountListAdapter(this, this)
        // The fragment itself is the lifecycle owner, not its view. If accountsList() returns
        // null, nothing is observed and the list stays empty.
        viewModel.accountsList()?.observe(this, ValueObserver { result ->
            observeAccountsList(result as LiveDataResultModel<out ResultPayload>?)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.common_recycler_fragment, container, false)

        // The title depends on the host activity, while the list content depends on the navigation
        // graph.
        if(activity is MoreActivity) {
            getStatusView()?.setTitle("Close account")
        } else {
            getStatusView()?.setTitle("Transfer & Pay")
        }
        // Hidden status view with back enabled is the default; onStart reverses both under
        // navigation_more.
        getStatusView()?.setVisible(false)
        getStatusView()?.setBackEnabled(true)

        val recyclerView = view.findViewById<RecyclerView>(R.id.common_recycler_recyclerview)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(LastItemSpacingDecoration())
        }
        recyclerView.adapter = adapter


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.toolbar_back_button).requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Uses the id of the whole graph, not the current destination, to tell which flow hosts
        // this fragment.
        val currentDestination = getNavController().graph
        if(currentDestination.id == R.id.navigation_more){
            getStatusView()?.setVisible(true)
            getStatusView()?.setBackEnabled(false)
        }
        // A user who picked an account, moved forward and then came back sees the list again, and
        // the earlier selection is removed here.
        if (awaitingAccountSelection) {
            viewModel.removeAccountSelection()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen name that showAccounts stored while the fragment was not yet resumed.
        if (pendingScreenName.isNotEmpty()) {
            Analytics.trackScreen(activity, pendingScreenName)
            pendingScreenName = ""
        }
    }

    private fun observeAccountsList(result: LiveDataResultModel<out ResultPayload>?) {
        // Any status other than SUCCESS, including a null result, falls back to the summary
        // already cached in the view model.
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                showAccounts(result?.data as ApiAccountListModel)
            }
            else -> {
                showAccounts(viewModel.customerFinancialSummary)
            }
        }
    }

    private fun showAccounts(customerModel: ApiAccountListModel?) {
        val items = ArrayList<AccountListAdapter.ViewItemBase>()
        val profileState = viewModel.customerProfile()
        var showList = true

        awaitingAccountSelection = false

        // Loading is checked before frozen, and either case sets showList to false, so neither
        // flow branch below adds rows. A null model skips the loading check and adds nothing
        // further.
        if (customerModel != null && !customerModel.isLoaded()) {
            items.add(AccountListAdapter.ViewItemLoading())
            pendingScreenName = AnalyticsScreens.TransferPayScreens.loading().screenName(activity is MoreActivity)
            viewModel.onAccountsLoading()
            showList = false
        } else if (profileState?.state == CustomerProfileState.State.Frozen) {
            items.add(AccountListAdapter.ViewItemProblemFrozen())
            pendingScreenName = AnalyticsScreens.TransferPayScreens.frozen().screenName(activity is MoreActivity)
            viewModel.onAccountsFrozen()

            showList = false
        }
        val currentDestination = getNavController().graph
        if(currentDestination.id == R.id.navigation_more){
            if (customerModel != null && showList) {
                // The count decides which message shows, but only accounts with isOpen are listed
                // here. For example, a count of 1 with one open and one closed account gives one
                // row here, while the transfer branch would list both.
                if(customerModel.activeSavingsAccountCount > 0) {
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading("Please choose the account you would like to close:"))
                    pendingScreenName = AnalyticsScreens.TransferPayScreens.chooseAccount().screenName(activity is MoreActivity)
                    val accounts = customerModel.savingsAccounts
                    if (accounts != null && accounts.isNotEmpty()) {
                        for (account in accounts) {
                            if (account.isOpen) {
                                items.add(AccountListAdapter.ViewItemAccountSecondaryInternal(account))
                            }
                        }
                    }
                } else {
                    items.add(
                        AccountListAdapter.ViewItemInformationBox(
                            "You have no accounts available to close.",
                            AccountListAdapter.ViewItemInformationBox.StripColor.Orange,
                            AccountListAdapter.ViewItemInformationBox.Shape.Triangle
                        )
                    )
                    pendingScreenName = AnalyticsScreens.TransferPayScreens.unavailable().screenName(activity is MoreActivity)
                }
            }
        } else {
            if (customerModel != null && showList) {
                if(customerModel.isCustomerHasSufficientID) {
                    if(customerModel.activeSavingsAccountCount > 0) {
                        items.add(AccountListAdapter.ViewItem_Instruction_Heading("To see your payment options, please choose an account:"))
                        pendingScreenName = AnalyticsScreens.TransferPayScreens.chooseAccount().screenName(activity is MoreActivity)
                        // Marks that a choice is pending so onStart clears any selection when the
                        // screen returns; the selection is also cleared now.
                        awaitingAccountSelection = true
                        viewModel.removeAccountSelection()
                        val accounts = customerModel.savingsAccounts
                        if (accounts != null && accounts.isNotEmpty()) {
                            for (account in accounts) {
                                items.add(AccountListAdapter.ViewItemAccountSecondaryInternal(account))
                            }
                        }
                    } else if (customerModel.hasAnyAccounts()) {
                        items.add(AccountListAdapter.ViewItemProblemNoActiveAccounts())
                        pendingScreenName = AnalyticsScreens.TransferPayScreens.noAccounts().screenName(activity is MoreActivity)
                        viewModel.onNoTransferableAccounts()
                    }
                } else {
                    items.add(
                        AccountListAdapter.ViewItemInformationBox(
                            getString(R.string.tandp_unavailable_insufficient_id)
                        )
                    )
                    pendingScreenName =
                        AnalyticsScreens.TransferPayScreens.unavailable().screenName(activity is MoreActivity)
                    viewModel.onTransfersUnavailable()
                }
            }
        }

        // Tracks at once only when resumed; clearing the name afterwards stops onResume from
        // reporting it a second time.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && pendingScreenName.isNotEmpty()) {
            Analytics.trackScreen(activity, pendingScreenName)
            pendingScreenName = ""
        }

        adapter.setItems(items, true)
    }

    override fun onAccountClicked(account: SavingsAccount?) {
        val currentDestination = getNavController().currentDestination
        // A tap with a null account, or one made after the controller has left
        // chooseAccountFragment, does nothing.
        if(currentDestination!=null && currentDestination.id==R.id.chooseAccountFragment && account != null) {
            // The journey and the selected account are stored before navigating, so the payment
            // options screen can read them.
            viewModel.setTransferJourney(TransferJourney(account.accountNumber, null))
            viewModel.setSelectedAccount(account)
            getNavController().navigate(R.id.action_transferChooseAccountFragment_to_transferCallPaymentOptionsFragment)
        }
    }

    override fun callUsClicked(item: AccountListAdapter.ViewItemBase, viewItemRequested: View?) {
        // The event label is the text of a button looked up in this fragment's view, so that
        // button must exist in the inflated layout. The screen name is the current
        // pendingScreenName.
        Analytics.trackEvent(
            pendingScreenName,
            ToggleType.Button,
            requireView().findViewById<Button>(R.id.home_account_list_insufficient_button_start).text.toString()
        )
        viewModel.startPayIn()
        activity?.startActivityWebsiteMellavia()
    }

    override fun openWebsiteClicked(item: AccountListAdapter.ViewItemBase, viewItemRequested: View?) {
        // The same outbound URL string is opened and then logged as a web contact.
        activity?.startActivityWebsiteMellavia(getString(R.string.sbs_app_default_outbound_url))
        viewModel.logContact(ContactType.WEB, getString(R.string.sbs_app_default_outbound_url))
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
