/*
 * Internal transfer screen: it shows the primary savings account from the journey, then the
 * transfer options built for it by TransferOptionsBuilder. If the primary account or its transfer
 * options cannot be found, it pops back to chooseAccountFragment. Only successful presenter
 * results change the list. A tap on a transfer type marks the journey as an internal transfer,
 * sets its direction, and opens either the account choice screen or the withdraw restrictions
 * screen. The view model is cleared each time the fragment starts.
 */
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
import app.registration.TransferOptionsBuilder.Companion as TransferNoticeFactory
import com.mellavia.securepasscode.R

class InternalTransferFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {

    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, so results observed before the view exists still reach the list,
        // and the same adapter is reattached whenever the view is rebuilt.
        adapter = AccountListAdapter(this)

        (getViewModel().presenterResult)?.observe(this, Observer(this::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.common_recycler_fragment, container, false)

        getStatusView()?.setTitle("Internal transfer")
        getStatusView()?.setBackVisible(true)
        getStatusView()?.setDone(false)

        val recycler: RecyclerView = view.findViewById(R.id.common_recycler_recyclerview)
        // requireActivity throws IllegalStateException if the fragment is not attached.
        recycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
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

        Analytics.trackScreen(activity, AnalyticsScreens.TransferPayScreens.internalTransfer().screenName())

        // clear runs on every start, including a return to this fragment from the back stack, not
        // just the first display.
        getViewModel().clear()
    }

    private fun observeAccountsList(value: LiveDataResultModel<ResultPayload?>?) {
        // Loading and error statuses fall through to Unit, so the list keeps whatever it last
        // showed.
        when (value?.status) {
            ResultStatus.SUCCESS -> {
                // The cast assumes a successful payload is always a CustomerFinancialSummary; any
                // other type throws here.
                val model = value.data as ApiAccountListModel

                model.findSavingsAccount(getViewModel().journey.accountPrimary)?.also { availableChanged ->
                    val items: MutableList<AccountListAdapter.ViewItemBase> = ArrayList()
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading("Your chosen account:"))
                    items.add(AccountListAdapter.ViewItemAccountPrimary(availableChanged))

                    // The heading and primary account are set first, so they remain if the later
                    // option lookup fails and navigation pops away.
                    adapter.setItems(items, true)

                    getViewModel().findTransferOptions(getViewModel().journey.accountPrimary)?.also { card ->
                        val viewModel = getViewModel()
                        val state = viewModel.journey

                        // Options are built from the application context, the journey state and
                        // the found card, then set as a second batch with the false flag.
                        TransferNoticeFactory.build(viewModel.getApplication(), state, card).also { result ->
                            adapter.setItems(result, false)
                        }
                    } ?: run {
                        // With no transfer options for the account, the user is sent back to
                        // chooseAccountFragment; passing false keeps that destination on the
                        // stack.
                        getNavController().popBackStack(R.id.chooseAccountFragment, false)
                    }
                } ?: run {
                    // The same pop happens when the summary has no savings account matching the
                    // journey's primary account.
                    getNavController().popBackStack(R.id.chooseAccountFragment, false)
                }
            }

            else -> Unit
        }
    }

    override fun onTransferClicked(item: AccountListAdapter.ViewItemTransferType) {
        // This is set before the destination check, so it stays true even when the click is
        // ignored.
        getViewModel().journey.isTransferring = true

        // The tap is handled only while transferMainFragment is current, which drops clicks
        // arriving after navigation has already moved on.
        getNavController().currentDestination?.also { match ->
            if (match.id == R.id.transferMainFragment) {

                // Payment method, internal flag and transaction kind are set for every transfer
                // type, including actions the when below ignores.
                getViewModel().journey.paymentMethod = PaymentMethod2.InternalTransfer
                getViewModel().journey.setInternal(true)

                getViewModel().transactionKind = TransactionKind.Transfer

                // MoveTo means money moves from the secondary account into the primary (pay in),
                // so the next screen chooses the source account. MoveFrom is a withdrawal from the
                // primary, so it goes through the withdraw restrictions screen first.
                when (item.action) {
                    AccountListAdapter.ViewItemTransferType.TransferType.Internal_MoveTo -> {
                        getViewModel().journey.setDirection(TransferDirection.SecondaryToPrimary_PayIn)
                        getNavController().navigate(R.id.action_chooseTransferTypeFragment_to_internalChooseFragment)
                    }

                    AccountListAdapter.ViewItemTransferType.TransferType.Internal_MoveFrom -> {
                        getViewModel().journey.setDirection(TransferDirection.PrimaryToSecondary_Withdraw)
                        getNavController().navigate(R.id.action_transferMainFragment_to_withdrawRestrictionsFragment)
                    }

                    else -> Unit
                }
            }
        }
    }
}
