/*
 * Lets the user enter an amount and a date for an internal transfer, above a list showing the
 * primary savings account and the chosen secondary account, both read from the shared view model.
 * onCreate builds the list adapter and observes the presenter result, onCreateView inflates the
 * binding and sets up the list and amount field, and onStart wires the amount, date and continue
 * views into Rx streams. The entered amount and picked date are written into
 * viewModel.transferValues, and onStart reads those same values back to prefill the fields.
 * Subscriptions made in onStart are released in onStop, so each start and stop pair creates and
 * drops one pair of them.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import app.PayInInternalEnterBinding as BasePayinInternalBinding
import app.registration.TandPListAdapter as AccountListAdapter
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.Subscription
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

class InternalTransferFragment4 : PayInBaseFragment(), AccountListAdapter.AccountListListener {
    /**
     * Built in onCreate rather than with the view, so the same adapter, with any items already
     * set, is reattached each time the view is recreated.
     */
    private lateinit var adapter: AccountListAdapter

    /**
     * Both subscriptions are replaced on every onStart and unsubscribed in onStop.
     */
    private var validDisposable: Subscription? = null
    private var clickDisposable: Subscription? = null

    private lateinit var binding: BasePayinInternalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountListAdapter(this, null)
        // Every presenter result goes to observeAccountsList, and only a SUCCESS result changes
        // the list.
        viewModel.presenterResult.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tandp_fragment_payin_internal_enter,
            container,
            false
        )

        binding.setViewModel(viewModel)

        // Closing an account gets the close title; every other journey gets the fixed internal
        // transfer title.
        if (viewModel.journey.isClosingAccount) {
            statusView?.setTitle(resources.getString(R.string.topbar_close))
        } else {
            statusView?.setTitle("Internal transfer")
        }

        statusView?.setCloseVisible(true)
        statusView?.setDividerVisible(false)

        val rootView = binding.root

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.tandp_fragment_payin_internal_enter_recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(NotLastBottomSpacing(34))
        recyclerView.adapter = adapter

        val amountLayout = binding.root
        val amountEditText: AmountEditText =
            amountLayout.findViewById(R.id.amountEditText)

        // Together with the Done handler below, losing focus is what applies the field's default
        // formatting.
        amountEditText.setApplyDefaultFormatOnLostFocus(true)
        val currencySymbol = getString(R.string.currency_symbol_pound)
        amountEditText.setCurrencySymbol(currencySymbol, true)

        amountEditText.setLocale(Locale.ENGLISH)

        // Done clears focus and consumes the action by returning true; any other action returns
        // false so the keyboard's own handling still runs.
        amountEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                amountEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()

        Analytics.trackScreen(
            activity,
            "${viewModel.journey.actionTitle}/Internal transfer ${viewModel.journey.directionShortText} amount"
        )

        val amountView = binding.amount
        val amountField = amountView.findViewById<AmountEditText>(R.id.amountEditText)
        val amountObservable: Observable<CharSequence> = RxTextView.textChanges(amountField)

        val dateInputRow = requireView().findViewById<View>(R.id.dateRow)
        val dateObservable = RxTextView.textChanges(
            dateInputRow.findViewById<TextView>(R.id.dateValue)
        )

        val continueButton = requireView().findViewById<Button>(R.id.continueButton)
        val continueObservable: Observable<Void> = RxView.clicks(continueButton)

        val isAmountFixed = viewModel.transferValues.isAmountFixed

        val amountInputRow = requireView().findViewById<View>(R.id.amountRow)
        val amountInputClosure = requireView().findViewById<View>(R.id.amountClosure)

        // With a fixed amount the editable row is hidden and the stored amount is shown read-only;
        // a null stored amount leaves that text empty.
        if (isAmountFixed) {
            amountInputRow.visibility = View.GONE
            amountInputClosure.visibility = View.VISIBLE
            val amountValue =
                amountInputClosure.findViewById<TextView>(R.id.closeAmount)
            amountValue.text = viewModel.transferValues.amount?.let { AmountFormatter.formatCurrencyUK(it) }
        } else {
            amountInputRow.visibility = View.VISIBLE
            amountInputClosure.visibility = View.GONE
        }

        // Tapping the row outside the field hides the keyboard for the amount field.
        amountInputRow.setOnClickListener {
            activity?.let {
                KeyboardHelper.hideKeyboard(
                    it,
                    amountInputRow.findViewById<AmountEditText>(R.id.amountEditText)
                )
            }
        }

        val descriptionView = amountInputRow.findViewById<TextView>(R.id.descriptionText)
        descriptionView.text = amountInputRow.resources.getString(R.string.tandp_internal_amount)

        val amountInput = amountInputRow.findViewById<AmountEditText>(R.id.amountEditText)
        // Prefills a stored amount; setText also makes the text stream emit, so validation sees
        // it.
        viewModel.transferValues.amount?.let {
            amountInput.setText(it)
        }

        amountInput.setCustomSelectionActionModeCallback(actionCallback)

        fun showDatePickerDialog() {
            // The picker opens on the stored date, or on today when none has been picked.
            val cal = viewModel.transferValues.date ?: DateUtil.newCalendar()

            DatePickerDialog(dateInputRow.context, DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val chosenDate = DateUtil.calendarOf(day, month, year)
                viewModel.transferValues.date = chosenDate
                val dateValue = dateInputRow.findViewById<TextView>(R.id.dateValue)
                // Setting this text makes the date stream emit, so validation reruns after each
                // pick.
                dateValue?.text = DateFormattersKt.formatTandPTransactionDate(chosenDate.time, true, false, false)
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).apply {
                // dates before today cannot be chosen
                datePicker.minDate = DateUtil.newCalendar().timeInMillis
            }.show()
        }

        dateInputRow.findViewById<TextView>(R.id.dateLabel)?.run {
            text = resources.getString(R.string.tandp_internal_date)
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            hint = resources.getString(R.string.tandp_internal_date_hint)
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            // With no stored date the text is set to null and the hint shows, which also keeps the
            // date invalid.
            text = viewModel.transferValues.date?.time?.let { DateFormattersKt.formatTandPTransactionDate(it, true, false, false) }
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            setOnClickListener { showDatePickerDialog() }
        }
        // Both the value text and the whole row open the picker, so a tap anywhere on the row
        // works.
        dateInputRow.setOnClickListener { showDatePickerDialog() }

        // validate on any change
        val changes: Observable<Boolean> =
            Observable.combineLatest(
                amountObservable,
                dateObservable
            ) { _, date ->
                val amountLayout2 = binding.root
                // combineLatest emits only after both streams have emitted; text change streams
                // emit the current text on subscribe, so validation also runs once at start.
                val amountEditText2: AmountEditText =
                    amountLayout2.findViewById(R.id.amountEditText)

                val amount = amountEditText2.value
                // For example, an amount of 0.00 or an empty date gives false, while 12.50 with a
                // date shown gives true.
                val basicValid = (amount > BigDecimal.valueOf(0)) && !date.isNullOrEmpty()
                // The amount is stored on every change, even when the result is invalid, so
                // transferValues always holds the latest entry.
                viewModel.transferValues.amount = binding.amount
                    .findViewById<AmountEditText>(R.id.amountEditText).value.toString()
                basicValid
            }

        // The button's enabled state follows each validation result, which keeps continue from
        // being clicked until both fields are valid.
        validDisposable = changes.subscribe { okToSend ->
            val continueButton = requireView().findViewById<Button>(R.id.continueButton)
            continueButton.isEnabled = okToSend
        }

        clickDisposable = continueObservable.subscribe {
            // Navigation happens only from an enabled button, so it only follows a valid amount
            // and date.
            findNavController().navigate(R.id.action_payInInternalEnterFragment_to_callWithdrawalQueryFragment)
        }
    }

    private fun observeAccountsList(result: LiveDataResult<ResultPayload>?) {

        // A null result has a null status and falls to the empty branch, leaving the list as it
        // is.
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val accounts = result.data as CustomerFinancialSummary
                // If the primary account is not found, no items are set and the list keeps its
                // previous content.
                accounts.findSavingsAccount(viewModel.journey.accountPrimary)?.let { account ->
                    val items: MutableList<Any> = mutableListOf()

                    items.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.closingPrompt))
                    items.add(AccountListAdapter.ViewItemAccountPrimary(
                                account))
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.secondaryPrompt))
                    // The secondary lookup may be null; it is passed on unchanged for the adapter
                    // to handle.
                    items.add(AccountListAdapter.ViewItemAccountSecondaryInternal(
                        accounts.findSavingsAccount(viewModel.journey.accountLabel?.title),
                        true
                    ))
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading(resources.getString(R.string.tandp_internal_please_complete)))

                    adapter.setItems(items, true)
                }
            }
            else -> {}
        }
    }

    override fun onChangeClicked() {
        Analytics.trackEvent(
            "${viewModel.journey.actionTitle}/Internal transfer " +
                "${viewModel.journey.directionShortText} amount",
            ToggleType.Hyperlink,
            "change account"
        )
        // Popping back returns to the previous screen so another account can be chosen.
        findNavController().popBackStack()
    }

    override fun onStop() {
        // Unsubscribing here stops the text and click streams before the next onStart subscribes
        // again.
        validDisposable?.unsubscribe()
        clickDisposable?.unsubscribe()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
