/*
 * Shows the pay-in screen for the journey's primary account as rows of one recycler adapter: a
 * heading, the account, its pay-in options and, in some navigation graphs, a do-it-later button.
 * onCreate builds the adapter and subscribes to the view model's presenter result, onStart asks
 * for accounts, and each successful result rebuilds the rows. Tapping an option records the
 * payment method on the journey and navigates to that method's screen.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.util.HashMap
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as ResultMessages

class PayInAccountsFragment : PayInBaseFragment(), ResultMessages.AccountListListener {

    /**
     * Created in onCreate, before any view exists, so it outlives view recreation and is
     * reattached in onCreateView.
     */
    private lateinit var adapter: ResultMessages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ResultMessages(this)
        // Subscribed once per fragment instance with the fragment as lifecycle owner; if
        // presenterResult is null nothing is observed.
        getViewModel().presenterResult?.observe(this, Observer(this::observeAccountsList))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.common_recycler_fragment, container, false)

        getStatusView()?.setTitle("Pay in")
        getStatusView()?.setVisible(true)
        getStatusView()?.setEnabled(false)

        val recyclerView: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            addItemDecoration(LastItemSpacingDecoration())
            // Qualified because inside apply a bare adapter names the RecyclerView's own property.
            adapter = this@PayInAccountsFragment.adapter
        }

        return view
    }

    /**
     * Needs a FocusTargetView with id firstFocus in the layout, otherwise the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(R.id.firstFocus) as FocusTargetView).requestFocus()
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(activity, AnalyticsScreens.TransferPayScreens.payIn().screenName())

        // Runs on every start, so returning to this screen reloads accounts and rebuilds the rows
        // through the observer.
        getViewModel().loadAccounts()

        handleJourney(PayInBaseFragment.PayInJourney.SETUP_SCREEN_MODE)
    }

    override fun onResume() {
        super.onResume()
        // Clears any payment method left from an earlier choice each time the screen resumes.
        getViewModel().journey.setPaymentMethod(null)
    }

    override fun onPayInClicked(item: ResultMessages.ViewItemPayInType) {
        getViewModel().journey.isKept = true
        // Navigation happens only from payInMainFragment; once a tap has navigated away, a second
        // tap finds another destination and does nothing.
        if (getNavController().currentDestination?.id == R.id.payInMainFragment) {
            when (item.action) {
                ResultMessages.ViewItemPayInType.PayInAction.Payin_Card -> {
                    getViewModel().journey.setPaymentMethod(PaymentMethod2.DebitCard)
                    getNavController().navigate(R.id.action_transferChoosePayInTypeFragment_to_transferPayInCardEnterFullFragment)
                }
                ResultMessages.ViewItemPayInType.PayInAction.Payin_Cheque -> {
                    getViewModel().journey.setPaymentMethod(PaymentMethod2.Cheque)
                    getNavController().navigate(R.id.action_transferChoosePayInTypeFragment_to_transferPayInChequeFragment)
                }
                ResultMessages.ViewItemPayInType.PayInAction.Payin_Internal -> {
                    getViewModel().journey.setPaymentMethod(PaymentMethod2.InternalTransfer)
                    getNavController().navigate(R.id.action_transferChoosePayInTypeFragment_to_payInInternalChooseFragment)
                }
                ResultMessages.ViewItemPayInType.PayInAction.Payin_Electronic -> {
                    getViewModel().journey.setPaymentMethod(PaymentMethod2.ElectronicPayment)
                    getNavController().navigate(R.id.action_transferChoosePayInTypeFragment_to_transferPayInElectronicFragment)
                }
                else -> {
                }
            }
        }
    }

    override fun onButtonPrimaryClicked(text: String?) {
        super.onButtonPrimaryClicked(text)

        // Back stays enabled only in the products or accounts graphs, the same graphs that get the
        // do-it-later button.
        setBackEnabled(getNavController().graph.id == R.id.navigation_products || getNavController().graph.id == R.id.navigation_accounts)
        getStatusView()?.clearStatus()
        arguments?.clear()
    }

    /**
     * Only SUCCESS is handled; the payload is cast to CustomerFinancialSummary and searched for
     * the journey's primary account. The first setItems call passes true and later ones false,
     * giving heading, account, then options. If the account or its transfer options are missing,
     * it pops back to chooseAccountFragment, and the graph check below still runs afterwards.
     */
    private fun observeAccountsList(result: LiveDataResultModel<out ResultPayload>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val data = result!!.data as ApiAccountListModel

                val accountId = getViewModel().journey.accountPrimary

                data.findSavingsAccount(accountId)?.let { account ->
                    // Now build the UI elements
                    val items: MutableList<ResultMessages.ViewItemBase> = mutableListOf()
                    items.add(ResultMessages.ViewItem_Instruction_Heading("You are paying in to:"))
                    items.add(ResultMessages.ViewItemAccountPrimary(account))
                    adapter.setItems(items, true)
                    val paymentOptions = getViewModel().findTransferOptions(accountId)
                    if (paymentOptions != null) {
                        // Options are built from the view model, the option data and the account's
                        // formatted available balance.
                        val paymentOptionsItems = PayInOptionItems.buildItems(getViewModel(), paymentOptions, account.availableBalanceFormatted)
                        adapter.setItems(paymentOptionsItems, false)
                    } else {
                        getNavController().popBackStack(R.id.chooseAccountFragment, false)
                    }
                } ?: run { getNavController().popBackStack(R.id.chooseAccountFragment, false) }
                when (getNavController().graph.id) {
                    R.id.navigation_products, R.id.navigation_accounts -> {
                        val items: MutableList<ResultMessages.ViewItemBase> = mutableListOf()
                        items.add(ResultMessages.ViewItemButtonPrimary(getString(R.string.product_confirmation_do_it_later), "1"))
                        adapter.setItems(items, false)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache() // No more view data after this point
    }

    // Views looked up by id, cached until the view is destroyed
    private var _viewCache: HashMap<Int, View?>? = null

    /**
     * Empties the map but keeps it, so findCachedView reuses it after the view is recreated.
     */
    override fun clearViewCache() {
        _viewCache?.clear()
    }

    /**
     * Creates the map on first use. A miss, including an id earlier cached as absent, falls
     * through to findViewById on the root; with no fragment view it returns null without caching.
     * Example: the first call for firstFocus searches the root and stores the result, later calls
     * read the map.
     */
    override fun findCachedView(id: Int): View? {
        if (_viewCache == null) {
            _viewCache = HashMap()
        }
        var view = _viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            _viewCache!![id] = view
        }
        return view
    }
}
