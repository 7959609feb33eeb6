/*
 * Shows one savings account as a scrolling list of rows held in a single adapter, filled from view
 * model streams. onCreate makes the adapter and subscribes to the account, transaction and
 * analytics streams. onCreateView attaches the adapter to the list, and onStart sets the title and
 * asks the view model to refresh. Account updates append summary rows, while transaction results
 * hand a new list to the adapter through setItems. Row clicks come back through the adapter's
 * Listener methods, which mostly navigate only while this screen is the current destination.
 */
package app.registration

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.registration.AccountItemAdapter.*
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.home.BaseHomeActivity
import kotlinx.android.synthetic.main.accounts_savings_summary_fragment.*
import java.math.BigDecimal

class SavingsAccountFragment : AccountsBaseFragment(), Listener, BaseHomeActivity.OnBackPressedListener {

    /**
     * Empty until the first account arrives; kept so that onStart can reapply the title when the
     * fragment restarts.
     */
    private var toolbarTitle: String = ""
    /**
     * Created in onCreate, which runs before onCreateView, so the list can attach it when the view
     * is built.
     */
    private lateinit var adapter: AccountItemAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        adapter = AccountItemAdapter(this)

        // Observers are bound to the fragment's own lifecycle; the transactions stream is
        // nullable, and when it is null no transaction rows are ever observed.
        viewModel.savingsAccount.observe(this, Observer(::observeSavingsAccount))
        viewModel.transactions?.observe(this, Observer(::observeTransactions))
        viewModel.analyticsData.observe(this, Observer(::observeAnalyticsData))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.accounts_savings_summary_fragment, container, false)

        // The status bar shows a loading, disabled state until account data sets its title.
        statusView?.setLoading(true)
        statusView?.setEnabled(false)
        statusView?.setVisible(true)

        val recyclerView = view.findViewById<RecyclerView>(R.id.home_account_savings_summary_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(RowTypeSpacing(8))
        recyclerView.adapter = adapter
        return view
    }

    override fun onStart() {
        super.onStart()
        statusView?.setTitle(toolbarTitle)
        // Runs on every start, so returning to the screen reloads its data.
        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // View model state is cleared only when the fragment itself is destroyed, not when only
        // its view is torn down.
        viewModel.clear()
    }

    override fun onBackPressed(): Boolean {
        // Clears the selected account and always reports the back press as handled.
        viewModel.setSelectedAccount(null)
        return true
    }

    /**
     * A null account is ignored. Each non-null emission appends rows with addItem and never clears
     * earlier ones.
     */
    private fun observeSavingsAccount(account: SavingsAccount?) {
        account?.let {
            val path = "Savings/Account Overview/" + account.accountNumber
            Analytics.trackScreen(activity, path)

            toolbarTitle = account.accountLabel
            statusView?.setTitle(toolbarTitle)
            setBalanceDetails(it)

            // A pending account gets only the orange deposit notice; every other status gets the
            // banner, summary, balance and details rows plus optional banners.
            if (account.accountStatus == SavingsAccount.AccountStatus.Pending) {
                adapter.addItem(InfoItem("Your account will not be fully open until you have deposited funds." +
                        "\n\nIf you don't deposit funds within 30 days of your application, your account will automatically be closed.",
                        InfoItem.ItemColor.Orange, path = path, ga = "account not fully open"))
            }
            else {
                adapter.addItem(when {
                    // Lifetime ISAs show a help banner; all other accounts show the explainer
                    // banner.
                    account.isLifetimeIsa
                            ->HelpBannerItem(getString(R.string.account_lisa_help_banner))

                    else -> SavingsExplainedBannerItem(
                        title = "Your savings account explained",
                        path = path,
                        ga = "Your savings account explained")
                })

                adapter.addItem(SummaryBoxSavingsItem(viewModel.isExpanded, path = path))
                adapter.addItem(BalanceItem(viewModel.isExpanded, it))

                // Lifetime and adult cash ISAs get the paid-in circle; every other account, with
                // or without maturity, gets the details row.
                when {
                    account.isLifetimeIsa
                            -> adapter.addItem(LisaPaidInCircleItem(it))
                    account.isAdultCashIsa
                            -> adapter.addItem(LisaPaidInCircleItem(it))
                    account.isNonIsaWithMaturity
                            -> adapter.addItem(AccountDetailsItem(it))
                    else -> adapter.addItem(AccountDetailsItem(it))
                }

                // Each optional banner is added only when its account check passes, so both, one
                // or neither may appear.
                if (account.hasTransactionRequests())
                    adapter.addItem(PendingWithdrawalItem("You have a pending withdrawal", path = path))

                if (account.hasMaturityStatus())
                    adapter.addItem(MessageBannerItem(content = account.maturityMessage, colour = InfoItem.ItemColor.Orange, path = path))
            }
        }
    }

    private fun observeTransactions(result: LiveDataResult<ResultPayload>?) {
        // A null result or unknown status changes nothing. On success the payload must be a
        // TransactionHistory, or the cast throws.
        when(result?.status) {
            ResultStatus.LOADING -> home_account_savings_summary_progress.visibility = View.VISIBLE
            ResultStatus.SUCCESS -> { home_account_savings_summary_progress.visibility = View.GONE; showTransactions(result!!.data as TransactionHistory) }
            ResultStatus.ERROR -> home_account_savings_summary_progress.visibility = View.GONE
            else -> {}
        }
    }

    private fun showTransactions(history: TransactionHistory?) {
        val list = ArrayList<ViewItem>()

        // The scheduled section and its header appear only when the scheduled list is non-empty.
        if ((history?.scheduled?.size ?: 0) > 0) {
            list.add(HeaderItem("Scheduled transactions"))
            history?.scheduled?.forEach { list.add(TransactionItem(it, false)) }
        }

        if (history?.completed != null && history.completed.size > 0) {
            list.add(HeaderItem("Recent transactions"))
            history.completed.forEach {
                // Each completed entry and its amount must be non-null, or the assertion throws a
                // NullPointerException; the amount is turned into a BigDecimal.
                list.add(Transaction(it?.description.toString(), it?.transactionAmount?.let { BigDecimal(it) }!!, it!!.formattedDate))
            }
            // The info footer appears only with two or more completed entries.
            if (history.completed.size > 1)
                list.add(InfoItem(activity?.resources?.getString(R.string.accounts_transactions_info_3years),
                        InfoItem.ItemColor.Blue, InfoItem.ItemStyle.Circle))
        }
        // The combined header, scheduled and completed rows go to the adapter in a single call.
        adapter.setItems(list)
    }

    override fun onTransactionClicked(item: TransactionItem, view: View) {
        // A class and flag resolved at runtime decide whether the click is handled
        val c = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val length = PointF.length(0.0f, 0.0f)
        val gate = (ReflectionLoader.loadClass(c,
                72 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                33 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>)
                .getField("setContentView").get(null)
        // A second loaded class's "write" method is invoked on the value read above, and its
        // Boolean result decides whether the click goes on.
        val allowed = try {
            val c1 = (Process.myTid() shr 22).toChar()
            val i = 71 - View.combineMeasuredStates(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            (ReflectionLoader.loadClass(c1, i, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33) as Class<*>)
                    .getMethod("write").invoke(gate) as Boolean
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the invoked method, so the underlying cause is
            // rethrown when there is one.
            throw e.cause ?: e
        }
        // When the check fails, the item is not selected and no sheet is shown.
        if (!allowed) return

        viewModel.select(item)
        // The item is always selected, but the bottom sheet opens only when it carries a
        // transaction value.
        if (item.value != null) {
            val dialog = TransactionBottomSheetFragment.newInstance(item.value.formattedAmount, item.value.formattedDate, item.value.payeeDescription)
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    override fun onLisaPaidInClicked(item: LisaPaidInCircleItem, itemView: View) {
        // Without ISA details the circle is left as it is.
        item.value.isaDetails?.let {
            val a = ContextCompat.getColor(itemView.context, R.color.isa_cash_paid_in)
            val b = ContextCompat.getColor(itemView.context, R.color.isa_cash_remaining)

            val paidColour = if (item.value.isLifetimeIsa) ContextCompat.getColor(itemView.context, R.color.lisa_cash_paid_in) else a
            val remainingColour = if (item.value.isLifetimeIsa) ContextCompat.getColor(itemView.context, R.color.lisa_cash_remaining) else b

            val p = it.amountPaidInRatio
            // The ratio sets the share of a full turn. For example, a ratio of 0.25 gives a 90
            // degree paid-in arc and a 270 degree remaining arc.
            val paidInArc = 360f * p
            val remainingArc = 360f - paidInArc
            val segments = listOf(Pair(paidInArc, paidColour), Pair(remainingArc, remainingColour))

            when {
                // Post-increment means only the first bind in this fragment's life animates, over
                // 1000 ms; every later bind sets the segments at once.
                animatedCount++ == 0 -> {
                    val animation = LisaCircleAnimation(itemView.findViewById(R.id.lisa_circle), segments)
                    animation.duration = 1000
                    itemView.findViewById<LisaCircleView>(R.id.lisa_circle).startAnimation(animation)
                }
                else -> itemView.findViewById<LisaCircleView>(R.id.lisa_circle).setSegments(segments)
            }
        }
    }

    override fun onHelpClicked() {
        // Navigation runs only from this destination, since the action may not exist once the
        // controller has moved elsewhere.
        if (findNavController().currentDestination?.id == R.id.accountSavingsFragment) {

            //get all faqs
            val faqs = viewModel.contentRepository.faqMappingList
            // Picks the first FAQ entry whose name equals a key resolved by reflection; a null
            // list or no match gives null.
            val categoryIntoArticles = faqs?.firstOrNull {
                val itemKey = it.name
                // The key to match is resolved at runtime
                val c = (23805 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val holder = (ReflectionLoader.loadClass(c,
                        53 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        19 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                        .getField("write").get(null)
                val key = try {
                    (ReflectionLoader.loadClass((23804 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            52 - Drawable.resolveOpacity(0, 0),
                            View.MeasureSpec.getMode(0) + 19) as Class<*>)
                            .getMethod("setContentView").invoke(holder)
                } catch (e: Throwable) {
                    // As in onTransactionClicked, the cause of a reflective failure is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                itemKey == key
            }
            // With no match nothing happens; otherwise the entry's resource becomes the category
            // id for the FAQ screen.
            categoryIntoArticles?.run{
                val bundle = Bundle()
                bundle.putString("CatId", resource)
                bundle.putString("Path", "help/faqs/savings")
                findNavController().navigate(R.id.action_accountSavingsFragment_to_accountFaqMainFragment, bundle)
            }
        }
    }

    override fun onPendingClicked() {
        if (findNavController().currentDestination?.id == R.id.accountSavingsFragment) {
            val bundle = Bundle().apply {
                putString("sd", "")
            }
            // Guarded by the same destination check as the help click.
            findNavController().navigate(R.id.action_accountSavingsFragment_to_accountSavingsPendingFragment, bundle)
        }
    }

    override fun onToggleChanged(expanded: Boolean, label: String) {
        // The expanded state is stored and tracked before the panel changes, so later balance rows
        // built from viewModel.isExpanded match it.
        viewModel.setExpanded(expanded)
        viewModel.trackExpandedState(expanded, label)

        // Casts the adapter's items to a list of rows; the panel is toggled only when a balance
        // row is present.
        val balanceItem = (adapter.items as List<ViewItem>).firstOrNull{ it is BalanceItem }
        when (balanceItem) {
            is BalanceItem -> {
                // Looked up from the fragment's root view, which is null after the view is
                // destroyed, in which case nothing changes.
                val view = view?.findViewById<View>(R.id.panel_Feedbacks)
                when (expanded) {
                    true -> view?.visibility = View.VISIBLE
                    else -> view?.visibility = View.GONE
                }
            }
        }
    }

    override fun onTextClicked(text: String) {
        if (findNavController().currentDestination?.id == R.id.accountSavingsFragment) {
            val bundle = Bundle()
            // The tapped text is passed to the warning screen under ARG_TEXT1.
            bundle.putString("ARG_TEXT1", text)
            findNavController().navigate(R.id.action_accountSavingsFragment_to_savingDetailWarningFragment, bundle)
        }
    }

    override fun onAddClicked() {
        // Unlike the other handlers, this navigates without checking the current destination.
        val action = LisaInformationNavigation.toLisaInformation()
        findNavController().navigate(action)
    }

    /**
     * Each analytics update is stored and then followed by a full refresh.
     */
    private fun observeAnalyticsData(data: SavingsData) { viewModel.update(data); viewModel.refresh() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Counts paid-in circle binds for the whole fragment; only the first one animates.
     */
    private var animatedCount = 0
}
