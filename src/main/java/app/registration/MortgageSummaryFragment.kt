/*
 * Shows the summary of one mortgage sub-account. On creation it subscribes to three view-model
 * streams: the selected mortgage, the chosen sub-account and its transactions. Each emission
 * updates either the status header or the rows of one shared AccountItemAdapter. The sub-account
 * observer appends rows with addItem, while the transaction observer hands the adapter a freshly
 * built list through setItems. onStart asks the view model to refresh, a back press clears the
 * selected sub-account, and onDestroy clears the view model.
 */
package app.registration

import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.home.BaseHomeActivity
import kotlinx.android.synthetic.main.accounts_mortgage_single_summary_fragment.*
import java.math.BigDecimal

/**
 * Serves as both the row adapter's listener and the home activity's back-press listener; most
 * listener callbacks here just defer to the inherited implementations.
 */
class MortgageSummaryFragment :
    AccountsBaseFragment(),
    AccountItemAdapter.Listener,
    BaseHomeActivity.OnBackPressedListener {

    /**
     * Created in onCreate rather than onCreateView so it is ready when the observers registered
     * there deliver values; the same instance is attached to the RecyclerView in onCreateView.
     */
    private lateinit var adapter: AccountItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AccountItemAdapter(this)
        // The fragment itself is the lifecycle owner, so these observers stay registered until the
        // fragment is destroyed, not just while its view exists.
        viewModel.selectedMortgage.observe(this ) { mortgage: Mortgage? ->
            observeMortgageTopAccount(mortgage)
        }
        viewModel.subAccount().observe(this) { account: LoanAccount? ->
            observeMortgageSubAccount(account)
        }
        // transactions is nullable, so its observer is only attached when the view model already
        // holds that LiveData at creation time.
        val liveData: MutableLiveData<LiveDataResult<ResultPayload>>? = viewModel.transactions
        liveData?.observe(this  as LifecycleOwner) { o: LiveDataResult<out ResultPayload>? ->
            updateUITransactions(
                o
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.accounts_mortgage_single_summary_fragment,
            container,
            false
        )
        // Puts the status header into a loading, hidden, enabled state before any mortgage data
        // arrives.
        statusView?.setLoading(true)
        statusView?.setVisible(false)
        statusView?.setEnabled(true)
        val recyclerView =
            rootView.findViewById<RecyclerView>(R.id.home_account_mortgage_single_summary_recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            RowTypeSpacing(
                8
            )
        )
        recyclerView.adapter = adapter

        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Refreshing on every start re-fetches data each time the fragment becomes visible again,
        // which drives the observers registered in onCreate.
        viewModel.refresh()
    }

    override fun onBackPressed(): Boolean {
        // Clears the selected sub-account and returns true to report the back press as consumed.
        viewModel.selectSubAccount(null)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // View-model state is cleared only when the fragment is destroyed, not when its view is.
        viewModel.clear()
    }

    private fun observeMortgageTopAccount(mortgage: Mortgage?) {
        // A null mortgage is ignored, so the header keeps its previous title.
        mortgage?.also {
            statusView?.setTitle(mortgage.totalLoanBalanceFormatted)
        }
    }

    private fun observeMortgageSubAccount(account: LoanAccount?) {
        account?.also {
            // The same path is used as the analytics screen name and as each row's path; account
            // number 1234 gives "Mortgages/Account Overview/1234".
            val accountName = "Mortgages/Account Overview/${it.accountNumber}"
            Analytics.trackScreen(activity, accountName)

            statusView?.setSubtitle(account.currentBalanceText)
            // orEmpty turns a missing interest rate into empty balance text.
            statusView?.setBalance(account.currentInterestRatePercent.orEmpty())
            statusView?.showMessage("")
            adapter.addItem(
                AccountItemAdapter.InfoItem(
                    "Your total balance may not be reflective of the amount needed to pay off your mortgage.  " +
                            "If you would like to pay off your mortgage, please contact us for a redemption statement.",
                    AccountItemAdapter.InfoItem.ItemColor.Blue,
                    AccountItemAdapter.InfoItem.ItemStyle.Circle,
                    path = accountName)
            )
            // The summary box and balance rows start from the stored expanded flag, so the toggle
            // state carries over when rows are rebuilt.
            adapter.addItem(AccountItemAdapter.SummaryBoxSavingsItem(viewModel.isExpanded, accountName))
            // The casts require every sub-account delivered here to also be a MortgageProduct;
            // otherwise a ClassCastException is thrown.
            adapter.addItem(AccountItemAdapter.BalanceItem(viewModel.isExpanded, account as MortgageProduct))
            adapter.addItem(AccountItemAdapter.AccountDetailsItem(account as MortgageProduct))
            // The maturity warning appears only when maturity details exist; its value depends on
            // whether the parent has fees due, and null is passed when there is no parent.
            if (account.hasMaturityDetails()) {
                adapter.addItem(
                    AccountItemAdapter.WarningItem(
                        account.maturityDescription,
                        account.getMaturityValue(account.parent?.hasFeesDue()),
                        accountName
                    )
                )
            }
            // The fee warning text is a fixed opening sentence, two pieces of text obtained at
            // runtime, and a fixed closing sentence.
            if (account.parent?.hasFeesDue() == true) {
                val builder = StringBuilder().append("You have outstanding fees to pay.")
                // The holder is the static field named read, fetched with a null receiver, from
                // the class that ReflectionLoader.loadClass returns for three computed arguments.
                val firstHolder = (ReflectionLoader.loadClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 24897).toChar(),
                    131 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    20 - View.combineMeasuredStates(0, 0)
                ) as Class<*>).getField("read").get(null)
                // The text comes from invoking a no-argument method on the holder; reflective
                // calls wrap errors thrown by the target, so the catch rethrows the underlying
                // cause when there is one.
                val firstPart = try {
                    val maxVolume = AudioTrack.getMaxVolume()
                    (ReflectionLoader.loadClass(
                        (View.resolveSizeAndState(0, 0, 0) + 24897).toChar(),
                        131 - (ViewConfiguration.getTouchSlop() shr 8),
                        21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer").invoke(firstHolder) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The second part repeats the same holder-then-invoke steps with its own computed
                // arguments.
                val secondHolder = (ReflectionLoader.loadClass(
                    (24897 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 130,
                    20 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                ) as Class<*>).getField("read").get(null)
                val secondPart = try {
                    val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (ReflectionLoader.loadClass(
                        (24897 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1)).toChar(),
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 130,
                        AndroidCharacter.getMirror('0').code - 28
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer").invoke(secondHolder) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The pieces are appended with no separators, so any spacing between them must
                // come from the fetched text itself.
                val message = builder.append(firstPart)
                    .append(secondPart)
                    .append("Please log in to Brightwater Online and follow the prompts.")
                    .toString()
                adapter.addItem(
                    AccountItemAdapter.WarningItem(
                        "You have fees to pay",
                        message,
                        accountName
                    )
                )
            }
        }
    }

    private fun updateUITransactions(result: LiveDataResult<out ResultPayload>?) {
        // LOADING shows the progress indicator; SUCCESS and ERROR hide it, and only SUCCESS
        // renders transactions. A null result or any other status changes nothing.
        when (result?.status) {
            ResultStatus.LOADING -> { home_account_mortgage_single_summary_progress.visibility = View.VISIBLE }
            ResultStatus.SUCCESS -> {
                home_account_mortgage_single_summary_progress.visibility = View.GONE
                // The payload is cast to TransactionList, so any other payload type throws.
                showTransactions(result?.data as TransactionList)
            }
            ResultStatus.ERROR -> { home_account_mortgage_single_summary_progress.visibility = View.GONE }
            else -> {
            }
        }
    }

    /**
     * Builds a new list holding a header plus one Transaction row per entry, or an empty list when
     * there are no transactions, and passes it to the adapter in a single setItems call.
     */
    private fun showTransactions(transactions: TransactionList) {
        val list = mutableListOf<Any>()
        val items = transactions.transactions
        if (items != null && items.size > 0) {
            list.add(AccountItemAdapter.HeaderItem("Recent transactions"))
            for (item in items) {
                val description = item?.description.toString()
                // The amount is parsed into a BigDecimal; a null entry or null amount fails the !!
                // check with a NullPointerException.
                val amount = item?.transactionAmount?.let { BigDecimal(it) }!!
                list.add(AccountItemAdapter.Transaction(
                    description,
                    amount,
                    item.formattedDate
                ))
            }
        }
        adapter.setItems(list)
    }

    override fun onToggleChanged(loading: Boolean, label: String) {
        // The loading parameter carries the new expanded state. It is stored so that rows built
        // later use it, and it is reported for tracking along with the label.
        viewModel.isExpanded = loading
        viewModel.trackExpandedState(loading, label)

        // The table of mortgage details is only shown when the adapter holds a details row.
        val list = adapter.items as List<AccountItemAdapter.ViewItem>
        // panel_Feedbacks is toggled only when a BalanceItem is present; with none, its visibility
        // is left unchanged.
        val loanItem = list.firstOrNull { item -> item is AccountItemAdapter.BalanceItem }
        if (loanItem is AccountItemAdapter.BalanceItem) {
            if (loading) {
                view?.findViewById<View>(R.id.panel_Feedbacks)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<View>(R.id.panel_Feedbacks)?.visibility = View.GONE
            }
        }
    }

    /**
     * These listener overrides only delegate to the inherited default implementations.
     */
    override fun onLisaPaidInClicked(item: AccountItemAdapter.LisaPaidInCircleItem, itemView: View) {
        super.onLisaPaidInClicked(item, itemView)
    }

    override fun onLinkClicked(item: AccountItemAdapter.LinkItem, view: View) {
        super<AccountItemAdapter.Listener>.onLinkClicked(item, view)
    }

    override fun onHeaderInfoClicked() {
        super.onHeaderInfoClicked()
    }

    override fun onMessageClicked(messageId: String) {
        super.onMessageClicked(messageId)
    }

    override fun onAccountClicked(account: LoanAccount) {
        super.onAccountClicked(account)
    }

    override fun onFooterClicked() {
        super.onFooterClicked()
    }

    override fun onButtonClicked(item: AccountItemAdapter.ButtonItem) {
        super.onButtonClicked(item)
    }

    override fun onHelpClicked() {
        super.onHelpClicked()
    }

    override fun onHeldTransactionCancelClicked(ac: String, item: HeldTransactionRequest) {
        super.onHeldTransactionCancelClicked(ac, item)
    }

    override fun onTextClicked(text: String) {
        val destination = navController.currentDestination
        // Navigation happens only from the extended transactions screen; the tapped text is passed
        // to the warning screen under the key ARG_TEXT1.
        if (destination?.id == R.id.accountMortgageExtendedTransactionsFragment) {
            val args = Bundle()
            args.putString("ARG_TEXT1", text)
            navController.navigate(R.id.action_accountMortgageExtendedTransactionsFragment_to_accountMortgageExtendedTransactionsWarningFragment, args)
        }
    }
}
