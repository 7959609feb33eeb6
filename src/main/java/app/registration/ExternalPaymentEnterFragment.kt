/*
 * Drives the screen where the user enters an amount, a start date and optional repeat details for
 * a transfer to an external account, and keeps the bottom button enabled only while those inputs
 * form a complete request. onCreate ties the view model's account result to the list adapter,
 * onCreateView inflates the layout and prepares the list and amount field, and onStart fills each
 * row from viewModel.transferValues and subscribes to six input streams. One combineLatest
 * function joins those streams: it writes the form back into transferValues and shows or hides the
 * repeat rows, so the view model and views stay in step. onStop drops both subscriptions, and
 * onStart builds them again on the next start.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import app.registration.TandPListAdapter as AccountListAdapter
import com.jakewharton.rxbinding.view.RxView as ClickObservable
import com.jakewharton.rxbinding.widget.RxCompoundButton as CheckedChangeObservable
import com.jakewharton.rxbinding.widget.RxTextView as TextChangeObservable
import rx.Observable as Observable2
import rx.Subscription as Disposable2
import app.registration.DateFormattersKt.formatTandPTransactionDate as formatDate

/**
 * The adapter receives this fragment as its listener in onCreate; onChangeClicked at the end
 * handles the list's change action.
 */
class ExternalPaymentEnterFragment : PayInBaseFragment(), AccountListAdapter.AccountListListener {
    /**
     * Assigned in onCreateView; being lateinit, any read before then throws.
     */
    private lateinit var binding: AbstractLayoutBinding
    /**
     * Built in onCreate, before onCreateView attaches it to the list, so the result observer
     * always has an adapter to fill.
     */
    private lateinit var adapter: AccountListAdapter

    /**
     * Subscription that toggles the bottom button, created in onStart and released and nulled in
     * onStop.
     */
    private var writeDisposable: Disposable2? = null
    /**
     * Subscription to bottom-button clicks, with the same onStart/onStop lifetime as
     * writeDisposable.
     */
    private var amountDisposable: Disposable2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountListAdapter(this, null)
        val readResultLiveData = viewModel.presenterResult
        // Observing with the fragment as lifecycle owner delivers results only while it is started
        // and removes the observer on destroy; a null presenterResult means no observer is
        // registered.
        readResultLiveData?.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                com.mellavia.securepasscode.R.layout.tandp_fragment_payin_external_enter,
                container,
                false,
            )

        // The title follows journey.isClosingAccount, while onStart picks the amount layout from
        // transferValues.isClosing.
        when (viewModel.journey.isClosingAccount) {
            true -> getStatusView()?.setTitle(resources.getString(com.mellavia.securepasscode.R.string.topbar_close))
            false ->
                getStatusView()?.setTitle(
                    "External account",
                )
        }
        // The status view is shown but left disabled on this screen.
        getStatusView()?.setVisible(true)
        getStatusView()?.setEnabled(false)

        val context = requireActivity()
        val topSpace = 34

        val recyclerView =
            binding.root.findViewById<RecyclerView>(
                com.mellavia.securepasscode.R.id.tandp_fragment_payin_internal_enter_recycler,
            )
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(NotLastBottomSpacing(topSpace))
        recyclerView.adapter = adapter

        val rowView = binding.tenthView
        val amountView = rowView.findViewById<AmountEditText>(R.id.currencyedittext_amount)
        amountView.setApplyDefaultFormatOnLostFocus(true)
        amountView.setCurrencySymbol(getString(com.mellavia.securepasscode.R.string.currency_symbol_pound), true)
        amountView.setLocale(Locale.ENGLISH)
        // Returning false leaves the editor action unhandled, so the keyboard's default action
        // still runs.
        amountView.setOnEditorActionListener({ _, _, _ ->
            false
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        Analytics.trackScreen(activity, "${viewModel.journey.actionTitle}/External details")

        // Each RxBinding stream emits the widget's current value on subscribe and then every
        // change, so the combineLatest below can run as soon as it subscribes.
        val amountChanges = TextChangeObservable.textChanges(binding.thirdView.findViewById<AmountEditText>(R.id.currencyedittext_amount))
        val dateChanges = TextChangeObservable.textChanges(requireView().findViewById<View>(R.id.tandp_external_date).findViewById<TextView>(R.id.selector_textview_selected))
        val makeRegularChanges = CheckedChangeObservable.checkedChanges(requireView().findViewById<View>(R.id.tandp_external_switch_makeregular).findViewById<Switch>(R.id.make_regular_switch))
        val frequencyChanges = TextChangeObservable.textChanges(requireView().findViewById<View>(R.id.tandp_external_frequency).findViewById<TextView>(R.id.selector_textview_selected))
        val endSwitchChanges = CheckedChangeObservable.checkedChanges(requireView().findViewById<View>(R.id.tandp_external_container_specifyenddate).findViewById<Switch>(R.id.specify_enddate_switch))
        val endDateChanges = TextChangeObservable.textChanges(requireView().findViewById<View>(R.id.tandp_external_end_date).findViewById<TextView>(R.id.selector_textview_selected))
        // A disabled button emits no clicks, so navigation only happens while the combiner's last
        // result was true.
        val amountClicks = ClickObservable.clicks(requireView().findViewById<Button>(R.id.button_clampedtobottom))

        val isClosure = viewModel.transferValues.isClosing

        // Closing hides the editable amount and the regular-payment switch and shows the fixed
        // closing amount instead; the other branch reverses all three.
        when (isClosure) {
            true -> {
                requireView().findViewById<View>(R.id.tandp_external_amount).setVisibility(View.GONE)
                requireView().findViewById<View>(R.id.tandp_external_switch_makeregular).setVisibility(View.GONE)

                requireView().findViewById<View>(R.id.tandp_external_amount_closure).setVisibility(View.VISIBLE)
                // If transferValues.amount is null, the closing amount text is set to null and
                // shows empty.
                requireView().findViewById<View>(R.id.tandp_external_amount_closure).findViewById<TextView>(R.id.close_amount_amount).text =
                    viewModel.transferValues.amount?.let {
                        AmountFormatter.formatCurrencyUK(it)
                    }
            }
            false -> {
                requireView().findViewById<View>(R.id.tandp_external_amount).setVisibility(View.VISIBLE)
                requireView().findViewById<View>(R.id.tandp_external_switch_makeregular).setVisibility(View.VISIBLE)

                requireView().findViewById<View>(R.id.tandp_external_amount_closure).setVisibility(View.GONE)
            }
        }

        requireView().findViewById<View>(R.id.tandp_external_amount).let { row ->

            row.setOnClickListener {
            }

            row.findViewById<TextView>(R.id.transfer_card_amount_textview_description).text = row.resources.getString(com.mellavia.securepasscode.R.string.tandp_external_amount)

            // Restores the string the combiner stored on an earlier pass, so coming back to the
            // screen keeps the entered amount.
            row.findViewById<AmountEditText>(R.id.currencyedittext_amount).let { amountView ->
                if (viewModel.transferValues.amount != null) {
                    amountView.setText(viewModel.transferValues.amount)
                }

                amountView.setCustomSelectionActionModeCallback(getActionCallback())
            }
        }

        // Opens at the stored start date or at today, and writes the picked date into
        // transferValues before updating the row text.
        val onDatePickerOpen: () -> Unit = {
            val now = DateUtil.newCalendar()
            val initial = viewModel.transferValues.date ?: now
            DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, day ->

                    val date =
                        DateUtil.calendarOf(
                            day,
                            month,
                            year,
                        )

                    // Stored before the end-date check below, which compares against this new
                    // value.
                    viewModel.transferValues.date = date
                    requireView().findViewById<View>(R.id.tandp_external_date).findViewById<TextView>(R.id.selector_textview_selected)?.text =
                        date.let {
                            formatDate(date.time, true, false, false)
                        }

                    // Calendar is Comparable, so > compares instants; picking a start later than
                    // the saved end date clears that end date and blanks its row, so a new end
                    // date is needed before the button can enable again.
                    if (viewModel.transferValues.endDate != null) {
                        if (date > viewModel.transferValues.endDate!!) {
                            viewModel.transferValues.endDate = null
                            requireView().findViewById<View>(R.id.tandp_external_end_date).findViewById<TextView>(R.id.selector_textview_selected)?.text = viewModel.transferValues.endDate?.let { it.toString() }
                        }
                    }
                },
                initial.get(Calendar.YEAR),
                initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH),
            ).apply {
                datePicker.minDate = now.timeInMillis // no dates before today
                show()
            }
        }
        // The start-date row shows the stored date with the same formatting flags as the picker
        // callback, or the hint when no date is stored.
        requireView().findViewById<View>(R.id.tandp_external_date).let { row ->
            row.findViewById<TextView>(R.id.selector_textview_title)?.text = resources.getString(com.mellavia.securepasscode.R.string.tandp_external_date_transfer)

            row.findViewById<TextView>(R.id.selector_textview_selected)?.hint = resources.getString(com.mellavia.securepasscode.R.string.tandp_external_date_transfer_hint)

            row.findViewById<TextView>(R.id.selector_textview_selected)?.let {
                val selectedDate = viewModel.transferValues.date
                it.text = selectedDate?.time?.let { d -> formatDate(d, true, false, false) }
            }

            row.findViewById<TextView>(R.id.selector_textview_selected)?.setOnClickListener {
                onDatePickerOpen()
            }

            row.setOnClickListener(BbvComponentActivityClosure4(onDatePickerOpen))
        }

        requireView().findViewById<View>(R.id.tandp_external_frequency).let { row ->
            val onFrequencyOpen: () -> Unit = FrequencyDialogAction(row, this)

            row.findViewById<TextView>(R.id.selector_textview_title)?.text = row.resources.getString(com.mellavia.securepasscode.R.string.tandp_external_frequency)

            row.findViewById<TextView>(R.id.selector_textview_selected)?.hint = row.resources.getString(com.mellavia.securepasscode.R.string.tandp_external_frequency_hint)

            // A null frequency leaves the text empty, so the hint shows.
            row.findViewById<TextView>(R.id.selector_textview_selected)?.text = viewModel.transferValues.frequency

            row.setOnClickListener {
                onFrequencyOpen()
            }

            row.findViewById<TextView>(R.id.selector_textview_selected)?.setOnClickListener(BbvComponentActivityClosure3(onFrequencyOpen))
        }

        // The end-date row reads transferValues.endDate the same way the start-date row reads
        // date.
        requireView().findViewById<View>(R.id.tandp_external_end_date).let { row ->
            val onEndDateOpen: () -> Unit = DatePickerAction(row, this)

            row.findViewById<TextView>(R.id.selector_textview_title)?.text = row.resources.getString(com.mellavia.securepasscode.R.string.tandp_external_date_pay_until)

            row.findViewById<TextView>(R.id.selector_textview_selected)?.hint = row.resources.getString(com.mellavia.securepasscode.R.string.tandp_external_date_pay_until_hint)

            row.findViewById<TextView>(R.id.selector_textview_selected)?.let {
                val selectedDate = viewModel.transferValues.endDate
                it.text = selectedDate?.time?.let { d -> formatDate(d, true, false, false) }
            }

            row.setOnClickListener {
                onEndDateOpen()
            }

            row.findViewById<TextView>(R.id.selector_textview_selected)?.setOnClickListener {
                onEndDateOpen()
            }
        }

        // The function returns whether the button may be enabled and also syncs views and
        // transferValues; it changes widgets that feed its own streams, so those changes start
        // further runs.
        val combined: Observable2<Boolean> =
            Observable2.combineLatest(
                amountChanges,
                dateChanges,
                makeRegularChanges,
                frequencyChanges,
                endSwitchChanges,
                endDateChanges,
                { amount, date, makeRegular, frequency, specifyEndDate, endDate ->

                    val isAmountAndDateValid =
                        run {
                            // The amount comes from the field's value, not from the emitted text;
                            // compareTo returning 1 means strictly above zero, so 0.00 fails and
                            // 0.01 passes.
                            val amount =
                                binding.tenthView.findViewById<AmountEditText>(R.id.currencyedittext_amount).value
                            amount.compareTo(BigDecimal.valueOf(0)) == 1
                        } && !date.isNullOrEmpty()
                    // Each check includes the one before, so isWithEndDateValid holds only when
                    // amount, start date, frequency and end date are all present.
                    val isFrequencyValid = isAmountAndDateValid && !frequency.isNullOrEmpty()
                    // Example: regular on, end-date switch on, amount 25, start date and frequency
                    // set, end date empty; the one-off clause fails because makeRegular, the
                    // frequency clause fails because doSpecifyEndDate, and the last fails on the
                    // missing end date, so the button stays disabled.
                    val isWithEndDateValid = isFrequencyValid && !endDate.isNullOrEmpty()

                    val doSpecifyEndDate =
                        when (makeRegular) {
                            // Regular payment shows frequency, the end-date switch and the
                            // end-date row; the second when then hides the end-date row again if
                            // the switch is off.
                            true -> {
                                requireView().findViewById<View>(R.id.tandp_external_frequency).setVisibility(View.VISIBLE)
                                requireView().findViewById<View>(R.id.tandp_external_container_specifyenddate).setVisibility(View.VISIBLE)
                                requireView().findViewById<View>(R.id.tandp_external_end_date).setVisibility(View.VISIBLE)

                                specifyEndDate
                            }
                            // One-off clears frequency and end date and unchecks the switch; each
                            // write is guarded so it happens only when something is set, because
                            // the write fires its stream, reruns this function, and the rerun then
                            // finds nothing left to change.
                            false -> {
                                viewModel.transferValues.frequency = null
                                requireView().findViewById<View>(R.id.tandp_external_frequency).findViewById<TextView>(R.id.selector_textview_selected)?.let {
                                    if (!it.text.isNullOrEmpty()) {
                                        it.text = viewModel.transferValues.frequency
                                    }
                                }
                                // Found from the root rather than through its container, unlike
                                // the switch observed in endSwitchChanges.
                                requireView().findViewById<Switch>(R.id.specify_enddate_switch).let { switch ->
                                    if (switch.isChecked) {
                                        switch.isChecked = false
                                    }
                                }
                                viewModel.transferValues.endDate = null
                                requireView().findViewById<View>(R.id.tandp_external_end_date).findViewById<TextView>(R.id.selector_textview_selected)?.let {
                                    if (!it.text.isNullOrEmpty()) {
                                        it.text = viewModel.transferValues.endDate?.let { it.toString() }
                                    }
                                }

                                requireView().findViewById<View>(R.id.tandp_external_frequency).setVisibility(View.GONE)
                                requireView().findViewById<View>(R.id.tandp_external_container_specifyenddate).setVisibility(View.GONE)
                                requireView().findViewById<View>(R.id.tandp_external_end_date).setVisibility(View.GONE)

                                false
                            }
                        }

                    // Switch off (or one-off) always clears the end date, so a hidden end date
                    // never remains in transferValues.
                    when (doSpecifyEndDate) {
                        true -> {
                            requireView().findViewById<View>(R.id.tandp_external_end_date).setVisibility(View.VISIBLE)
                        }
                        false -> {
                            viewModel.transferValues.endDate = null
                            requireView().findViewById<View>(R.id.tandp_external_end_date).findViewById<TextView>(R.id.selector_textview_selected)?.let {
                                if (!it.text.isNullOrEmpty()) {
                                    it.text = viewModel.transferValues.endDate?.let { it.toString() }
                                }
                            }

                            requireView().findViewById<View>(R.id.tandp_external_end_date).setVisibility(View.GONE)
                        }
                    }

                    // Written on every run, valid or not, so the view model mirrors the current
                    // form.
                    viewModel.transferValues.specifyEndDate = doSpecifyEndDate
                    viewModel.transferValues.makeRegular = makeRegular
                    // Stored as BigDecimal.toString(), the string that onStart later puts back
                    // into the field.
                    viewModel.transferValues.amount = binding.tenthView.findViewById<AmountEditText>(R.id.currencyedittext_amount).value.toString()

                    // one-off needs amount and date, regular also a frequency, and an end date when one is specified
                    (!makeRegular && isAmountAndDateValid) ||
                        (makeRegular && isFrequencyValid && !doSpecifyEndDate) ||
                        (doSpecifyEndDate && isWithEndDateValid)
                },
            )

        // Only the latest combined result matters; each emission sets the button directly.
        writeDisposable =
            combined.subscribe { canWrite ->
                requireView().findViewById<Button>(R.id.button_clampedtobottom).isEnabled = canWrite
            }

        amountDisposable =
            amountClicks.subscribe {
                // Moves to the next step; the form values are already in transferValues from the
                // combiner.
                getNavController().navigate(com.mellavia.securepasscode.R.id.action_externalEnterFragment_to_externalCallWithdrawalQueryFragment)
            }
    }

    /**
     * A null result or any status other than SUCCESS leaves the list unchanged.
     */
    private fun observeAccountsList(result: LiveDataResult<*>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // result is non-null here because its status matched; data must be a
                // CustomerFinancialSummary or the cast throws.
                val castResult = result!!.data as CustomerFinancialSummary
                // If no savings account matches journey.accountPrimary, nothing is set and the
                // list keeps its earlier items.
                val selectedAccount = castResult.findSavingsAccount(viewModel.journey.accountPrimary)

                selectedAccount?.let { account ->
                    val items = mutableListOf<AccountListAdapter.ViewItemBase>()

                    // List order is heading, primary account, second heading, then the external
                    // account row.
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.closingPrompt))

                    items.add(AccountListAdapter.ViewItemAccountPrimary(account))

                    items.add(AccountListAdapter.ViewItem_Instruction_Heading(viewModel.journey.secondaryPrompt))

                    items.add(AccountListAdapter.ViewItemAccountSecondaryExternal(viewModel.journey.accountLabel, true))

                    // Replaces the adapter's whole item list with these four entries on each
                    // successful result.
                    adapter.setItems(items)
                }
            }
            else -> {
            }
        }
    }

    override fun onStop() {
        // Unsubscribing stops the streams from touching views after stop; nulling lets a repeated
        // onStop skip them and marks that onStart must subscribe again.
        writeDisposable?.unsubscribe()
        writeDisposable = null
        amountDisposable?.unsubscribe()
        amountDisposable = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onChangeClicked() {
        // The event uses the same screen name as trackScreen in onStart; popBackStack then returns
        // to the previous screen so another account can be chosen.
        Analytics.trackEvent("${viewModel.journey.actionTitle}/External details", ToggleType.Hyperlink, "change account")
        getNavController().popBackStack()
    }
}
