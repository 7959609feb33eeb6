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

class MortgageSummaryFragment :
    AccountsBaseFragment(),
    AccountAdapter.Listener,
    BaseHomeActivity.Host {

    private lateinit var adapter: AccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AccountAdapter(this)
        viewModel.topAccount().observe(this ) { mortgage: MortgageTopLevelAccount? ->
            observeMortgageTopAccount(mortgage)
        }
        viewModel.subAccount().observe(this) { account: MortgageSubAccount? ->
            observeMortgageSubAccount(account)
        }
        val liveData: MutableLiveData<LiveDataResultModel<ResultPayload>>? = viewModel.transactions()
        liveData?.observe(this  as LifecycleOwner) { o: LiveDataResultModel<out ResultPayload>? ->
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
        viewModel.fetchTransactions()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBack(null)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onCleared()
    }

    private fun observeMortgageTopAccount(mortgage: MortgageTopLevelAccount?) {
        mortgage?.also {
            statusView?.setTitle(mortgage.balanceText())
        }
    }

    private fun observeMortgageSubAccount(account: MortgageSubAccount?) {
        account?.also {
            val accountName = "Mortgages/Account Overview/${it.accountNumber()}"
            Analytics.track(activity, accountName)

            statusView?.setSubtitle(account.balanceText())
            statusView?.setAmount(account.rateText().toString())
            statusView?.setNote("")
            adapter.addItem(
                AccountAdapter.BannerItem(
                    "Your total balance may not be reflective of the amount needed to pay off your mortgage.  " +
                            "If you would like to pay off your mortgage, please contact us for a redemption statement.",
                    AccountAdapter.BannerItem.Colour.Blue,
                    AccountAdapter.BannerItem.Shape.Circle,
                    screenName = accountName)
            )
            adapter.addItem(AccountAdapter.FormatToggleItem(viewModel.expandedFormat(), accountName))
            adapter.addItem(AccountAdapter.MortgageDetailsItem(viewModel.expandedFormat(), account as MortgageProduct))
            adapter.addItem(AccountAdapter.MortgageSummaryItem(account as MortgageProduct))
            if (account.hasMessage()) {
                adapter.addItem(
                    AccountAdapter.MessageItem(
                        account.headerText(),
                        account.messageText(account.topLevelAccount()?.hasOutstandingFees()),
                        accountName
                    )
                )
            }
            if (account.topLevelAccount()?.hasOutstandingFees() == true) {
                val builder = StringBuilder().append("You have outstanding fees to pay.")
                val firstHolder = (StringResolver.loadClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 24897).toChar(),
                    131 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    20 - View.combineMeasuredStates(0, 0)
                ) as Class<*>).getField("read").get(null)
                val firstPart = try {
                    val maxVolume = AudioTrack.getMaxVolume()
                    (StringResolver.loadClass(
                        (View.resolveSizeAndState(0, 0, 0) + 24897).toChar(),
                        131 - (ViewConfiguration.getTouchSlop() shr 8),
                        21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer").invoke(firstHolder) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val secondHolder = (StringResolver.loadClass(
                    (24897 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 130,
                    20 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                ) as Class<*>).getField("read").get(null)
                val secondPart = try {
                    val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    (StringResolver.loadClass(
                        (24897 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1)).toChar(),
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 130,
                        AndroidCharacter.getMirror('0').code - 28
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer").invoke(secondHolder) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val message = builder.append(firstPart)
                    .append(secondPart)
                    .append("Please log in to Brightwater Online and follow the prompts.")
                    .toString()
                adapter.addItem(
                    AccountAdapter.MessageItem(
                        "You have fees to pay",
                        message,
                        accountName
                    )
                )
            }
        }
    }

    private fun updateUITransactions(result: LiveDataResultModel<out ResultPayload>?) {
        when (result?.status()) {
            ResultStatus.LOADING -> { home_account_mortgage_single_summary_progress.visibility = View.VISIBLE }
            ResultStatus.SUCCESS -> {
                home_account_mortgage_single_summary_progress.visibility = View.GONE
                showTransactions(result?.data() as MortgageTransactionsListModel)
            }
            ResultStatus.ERROR -> { home_account_mortgage_single_summary_progress.visibility = View.GONE }
            else -> {
            }
        }
    }

    private fun showTransactions(transactions: MortgageTransactionsListModel) {
        val list = mutableListOf<Any>()
        val items = transactions.items()
        if (items != null && items.size > 0) {
            list.add(AccountAdapter.HeaderItem("Recent transactions"))
            for (item in items) {
                val description = item?.description().toString()
                val amount = item?.amount()?.let { BigDecimal(it) }!!
                list.add(AccountAdapter.TransactionItem(
                    description,
                    amount,
                    item.date()
                ))
            }
        }
        adapter.updateItems(list)
    }

    override fun setLoading(loading: Boolean, label: String) {
        viewModel.setLoading(loading)
        viewModel.setLabel(loading, label)

        // The table of mortgage details is only shown when the adapter holds a details row.
        val list = adapter.items() as List<AccountAdapter.ViewItem_Base>
        val loanItem = list.firstOrNull { item -> item is AccountAdapter.MortgageDetailsItem }
        if (loanItem is AccountAdapter.MortgageDetailsItem) {
            if (loading) {
                home_account_mortgage_single_summary_layout?.visibility = View.VISIBLE
            } else {
                home_account_mortgage_single_summary_layout?.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(item: AccountAdapter.LisaPaidInCircleItem, itemView: View) {
        super.onItemClick(item, itemView)
    }

    override fun onItemView(item: AccountAdapter.ClickableItem, view: View) {
        super.onItemView(item, view)
    }

    override fun refresh() {
        super.refresh()
    }

    override fun onMessageClicked(messageId: String) {
        super.onMessageClicked(messageId)
    }

    override fun onAccountSelected(account: MortgageSubAccount) {
        super.onAccountSelected(account)
    }

    override fun onBackPressedFromHome() {
        super.onBackPressedFromHome()
    }

    override fun onHomeItemSelected(item: AccountAdapter.ViewItem_Base) {
        super.onHomeItemSelected(item)
    }

    override fun onHomeRefresh() {
        super.onHomeRefresh()
    }

    override fun onActionClicked(ac: String, item: HeldTransactionRequest) {
        super.onActionClicked(ac, item)
    }

    override fun navigateWithText(text: String) {
        val destination = navController().currentDestination
        if (destination?.id == R.id.accountMortgageExtendedTransactionsFragment) {
            val args = Bundle()
            args.putString("ARG_TEXT1", text)
            navController().navigate(R.id.action_accountMortgageExtendedTransactionsFragment_to_accountMortgageExtendedTransactionsWarningFragment, args)
        }
    }
}
