/*
 * Builds the summary screen for one selected mortgage. When the view model's selected mortgage
 * changes, the screen fills the status header and adds info, summary, balance, detail and optional
 * warning rows to a shared adapter. When the transactions result succeeds, it hands a transaction
 * list to that adapter. The adapter is created in onCreate before the observers that feed it are
 * registered, and onCreateView attaches the same instance to the recycler view. onStart refreshes
 * the view model and onDestroy clears it, while the adapter's toggle and text callbacks update the
 * expanded flag or open the warning screen.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TableLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.views.activities.home.BaseHomeActivity
import java.math.BigDecimal

class MortgageSummaryFragment3 : AccountsBaseFragment(), AccountItemAdapter.Listener ,
    BaseHomeActivity.OnBackPressedListener {

    /**
     * Assigned in onCreate, so both the observers and onCreateView can use it without a null
     * check.
     */
    private lateinit var adapter: AccountItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountItemAdapter(this)

        // The fragment itself, not its view, is the lifecycle owner for both observers.
        viewModel.selectedMortgage.observe(this,
            Observer(this::observeMortgageSingle))

        // When transactions is null, no observer is registered and transaction rows never appear.
        viewModel.transactions?.observe(this,
            Observer(this::observeTransactions))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) : View {

        val view = inflater.inflate(
            R.layout.accounts_mortgage_single_summary_fragment,
            container, false)


        // If there is no status view, the header settings are skipped.
        statusView?.run {
            setBackVisible(true)
            setCloseVisible(false)
            setMenuVisible(true)
        }

        view.findViewById<RecyclerView>(R.id.home_account_mortgage_single_summary_recyclerView)?.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(RowTypeSpacing(8))
            // The qualified this is needed because inside run, adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@MortgageSummaryFragment3.adapter
        }

        return view
    }

    /**
     * Clearing the selection sends null to observeMortgageSingle, which ignores it. Returning true
     * marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.setSelectedMortgage(null)
        return true
    }

    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the first entry of mortgageAccounts is shown. A null mortgage or a null account list
     * leaves the screen unchanged.
     */
    private fun observeMortgageSingle(mortgage: Mortgage?) {
        mortgage?.run {
            mortgageAccounts?.get(0)?.let { account ->
                val screenName = "Mortgages/Account Overview/${account.accountNumber}"
                // The screen name includes the account number and is passed as the path to every
                // row added below.
                Analytics.trackScreen(activity, screenName)

                statusView?.setTitle(title)
                statusView?.setBalance(account.currentBalanceText)
                statusView?.showMessage(mortgageSecurity?.postalTitle)
                statusView?.setSubtitle("")

                // Rows are added in display order: info, savings summary, balance, details, then
                // maturity and fee warnings when they apply.
                adapter.addItem(AccountItemAdapter.InfoItem(
                    "Your total balance may not be reflective of the amount needed to pay off your mortgage. " +
                            "If you would like to pay off your mortgage, please contact us for a redemption statement.",
                    AccountItemAdapter.InfoItem.ItemColor.Blue,
                    AccountItemAdapter.InfoItem.ItemStyle.Circle,
                    path = screenName))

                // Both this row and the balance row read viewModel.isExpanded when they are built,
                // and onToggleChanged keeps that flag current.
                adapter.addItem(AccountItemAdapter.SummaryBoxSavingsItem(
                    viewModel.isExpanded,
                    screenName))


                // The cast throws ClassCastException if the first account is not a
                // MortgageProduct.
                adapter.addItem(AccountItemAdapter.BalanceItem(viewModel.isExpanded, account as MortgageProduct))

                adapter.addItem(AccountItemAdapter.AccountDetailsItem(account as MortgageProduct))


                // The maturity warning is added only when a description exists, and its value
                // depends on whether fees are due.
                account.maturityDescription?.let {
                    adapter.addItem(
                        AccountItemAdapter.WarningItem(
                            it,
                            account.getMaturityValue(hasFeesDue()), screenName))
                }


                // The fee message is a fixed opening sentence, two middle pieces fetched at
                // runtime, then a fixed closing sentence. Each piece comes from loading a class
                // through ReflectionLoader with three computed arguments, reading its static field
                // read, and invoking a method on that object.
                if (hasFeesDue()) {
                    val message = StringBuilder().append("You have outstanding fees to pay.")
                    // The middle parts of the message are loaded reflectively at runtime
                    val firstHolder = (ReflectionLoader.loadClass(
                        (KeyEvent.getDeadChar(0, 0) + 24897).toChar(),
                        131 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        Color.green(0) + 20) as Class<*>).getField("read").get(null)
                    val firstPart = try {
                        (ReflectionLoader.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24897).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 131,
                            ExpandableListView.getPackedPositionType(0L) + 20) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer").invoke(firstHolder) as String?
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures, so the underlying cause is rethrown
                        // when present, and otherwise the exception itself.
                        throw e.cause ?: e
                    }
                    message.append(firstPart)
                    val secondHolder = (ReflectionLoader.loadClass(
                        (24898 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        131 - TextUtils.getOffsetBefore("", 0),
                        20 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>).getField("read").get(null)
                    val secondPart = try {
                        (ReflectionLoader.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 24898).toChar(),
                            131 - TextUtils.indexOf("", "", 0, 0),
                            19 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer").invoke(secondHolder) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The closing sentence is appended right after the second piece, with no
                    // separator added.
                    message.append(secondPart)
                        .append("Please log in to Northfield Banking and follow the prompts.")

                    adapter.addItem(AccountItemAdapter.WarningItem("You have fees to pay", message.toString(), screenName))
                }
            }
        }
    }

    /**
     * LOADING shows the progress bar, while SUCCESS and ERROR hide it. A null result or any other
     * status does nothing.
     */
    private fun observeTransactions(result: LiveDataResult<out ResultPayload>?) {
        when(result?.status) {
            ResultStatus.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
            }
            ResultStatus.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
                // A successful payload is expected to be a TransactionList.
                showTransactions(result?.data as TransactionList)
            }
            ResultStatus.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun showTransactions(transactions: TransactionList) {
        val items = ArrayList<AccountItemAdapter.ViewItem>().apply {
            val list = transactions.transactions
            // A null or empty list yields an empty item list, so no header is added.
            if (list != null && list.isNotEmpty()) {
                add(AccountItemAdapter.HeaderItem("Recent transactions"))
                // Each transaction becomes one row: its description as text, its amount parsed
                // with the BigDecimal string constructor, and its formatted date.
                list.forEach { transaction ->
                    add(
                        AccountItemAdapter.Transaction(
                            transaction?.description.toString(),
                            transaction?.transactionAmount?.let { BigDecimal(it) }!!,
                            transaction!!.formattedDate))
                }
            }
        }
        // The complete list is handed to the adapter in one call.
        adapter.setItems(items)
    }

    /**
     * The flag is stored in the view model first, so rows built later start in the same expanded
     * state.
     */
    override fun onToggleChanged(value: Boolean, label: String) {
        viewModel.isExpanded = value
        viewModel.trackExpandedState(value, label)

        // The feedback panel is shown or hidden only when the adapter currently holds a
        // BalanceItem.
        val item = adapter.items.find { it is AccountItemAdapter.BalanceItem }

        if (item is AccountItemAdapter.BalanceItem) {
           if (value) {
               view?.findViewById<View>(R.id.panel_Feedbacks)?.visibility =
                   View.VISIBLE

           }
            else {
               view?.findViewById<View>(R.id.panel_Feedbacks)?.visibility =
                   View.GONE
           }
        }
    }




    override fun onTextClicked(text: String) {
        val destination = navController.currentDestination

        // Navigation happens only from the mortgage summary destination, so a click that arrives
        // after the screen has already moved elsewhere does nothing.
        if (destination?.id == R.id.accountMortgageSingleFragment) {
            val args = Bundle()
            // The warning screen must read the text under this same key.
            args.putString("ARG_TEXT1", text)
            navController.navigate(
                R.id.action_accountMortgageSingleFragment_to_accountMortgageSingleWarningFragment,
                args)
        }
    }
}
