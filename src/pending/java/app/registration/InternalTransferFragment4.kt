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
import com.mellavia.securepasscode.R
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

class InternalTransferFragment4 : PayInBaseFragment(), AccountListAdapter.AccountListener {
    private lateinit var adapter: AccountListAdapter

    private var validDisposable: Subscription? = null
    private var clickDisposable: Subscription? = null

    private lateinit var binding: BasePayinInternalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AccountListAdapter(this, null)
        viewModel.accountsResult?.observe(this, Observer(::observeAccountsList))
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

        binding.viewModel = viewModel

        if (viewModel.selectedAccount.editable) {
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

        val amountLayout = binding.tandpFragmentPayinInternalEnterConstraint
        val amountEditText: AmountEditText =
            amountLayout.findViewById(R.id.amountEditText)

        amountEditText.setApplyDefaultFormatOnLostFocus(true)
        val currencySymbol = getString(R.string.currency_symbol_pound)
        amountEditText.setCurrencySymbol(currencySymbol, true)

        amountEditText.setLocale(Locale.ENGLISH)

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
            "${viewModel.selectedAccount.name}/Internal transfer ${viewModel.selectedAccount.number} amount"
        )

        val amountView = binding.tandpFragmentPayinInternalEnterAmount
        val amountField = amountView.findViewById<AmountEditText>(R.id.amountEditText)
        val amountObservable: Observable<CharSequence> = RxTextView.textChanges(amountField)

        val dateInputRow = requireView().findViewById<View>(R.id.dateRow)
        val dateObservable = RxTextView.textChanges(
            dateInputRow.findViewById<TextView>(R.id.dateValue)
        )

        val continueButton = requireView().findViewById<Button>(R.id.continueButton)
        val continueObservable: Observable<Void> = RxView.clicks(continueButton)

        val hasAmount = viewModel.transferValues.hasAmount

        val amountInputRow = requireView().findViewById<View>(R.id.amountRow)
        val amountInputClosure = requireView().findViewById<View>(R.id.amountClosure)

        if (hasAmount) {
            amountInputRow.visibility = View.GONE
            amountInputClosure.visibility = View.VISIBLE
            val amountValue =
                amountInputClosure.findViewById<TextView>(R.id.closeAmount)
            amountValue.text = viewModel.transferValues.amount?.formatAmount()
        } else {
            amountInputRow.visibility = View.VISIBLE
            amountInputClosure.visibility = View.GONE
        }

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
        viewModel.transferValues.amount?.let {
            amountInput.setText(it)
        }

        amountInput.setCustomSelectionActionModeCallback(actionCallback)

        fun showDatePickerDialog() {
            val cal = viewModel.transferValues.date ?: DateUtil.now()

            DatePickerDialog(dateInputRow.context, DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val chosenDate = DateUtil.createCalendar(day, month, year)
                viewModel.transferValues.date = chosenDate
                val dateValue = dateInputRow.findViewById<TextView>(R.id.dateValue)
                dateValue?.text = chosenDate.time.formatForTransaction()
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).apply {
                // dates before today cannot be chosen
                datePicker.minDate = DateUtil.now().timeInMillis
            }.show()
        }

        dateInputRow.findViewById<TextView>(R.id.dateLabel)?.run {
            text = resources.getString(R.string.tandp_internal_date)
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            hint = resources.getString(R.string.tandp_internal_date_hint)
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            text = viewModel.transferValues.date?.time.formatForTransaction()
        }

        dateInputRow.findViewById<TextView>(R.id.dateValue)?.run {
            setOnClickListener { showDatePickerDialog() }
        }
        dateInputRow.setOnClickListener { showDatePickerDialog() }

        // validate on any change
        val changes: Observable<Boolean> =
            Observable.combineLatest(
                amountObservable,
                dateObservable
            ) { _, date ->
                val amountLayout2 = binding.tandpFragmentPayinInternalEnterConstraint
                val amountEditText2: AmountEditText =
                    amountLayout2.findViewById(R.id.amountEditText)

                val amount = amountEditText2.value
                val basicValid = (amount > BigDecimal.valueOf(0)) && !date.isNullOrEmpty()
                viewModel.transferValues.amount = binding.tandpFragmentPayinInternalEnterAmount
                    .findViewById<AmountEditText>(R.id.amountEditText).value.toString()
                basicValid
            }

        validDisposable = changes.subscribe { okToSend ->
            val continueButton = requireView().findViewById<Button>(R.id.continueButton)
            continueButton.isEnabled = okToSend
        }

        clickDisposable = continueObservable.subscribe {
            actionPresenter.navigate(R.id.action_payInInternalEnterFragment_to_callWithdrawalQueryFragment)
        }
    }

    private fun observeAccountsList(result: LiveDataResultModel<ResultPayload>?) {

        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val accounts = result.data as ApiAccountListModel
                accounts.findAccount(viewModel.selectedAccount.id)?.let { account ->
                    val items: MutableList<Any> = mutableListOf()

                    items.add(AccountListAdapter.ViewItemText(viewModel.selectedAccount.headerText))
                    items.add(AccountListAdapter.ViewItemAccount(
                                account))
                    items.add(AccountListAdapter.ViewItemText(viewModel.selectedAccount.footerText))
                    items.add(AccountListAdapter.ViewItemAccountSecondaryInternal(
                        accounts.findAccountByName(viewModel.selectedAccount.selectedLabel?.text),
                        true
                    ))
                    items.add(AccountListAdapter.ViewItemText(resources.getString(R.string.tandp_internal_please_complete)))

                    adapter.setItems(items, true)
                }
            }
            else -> {}
        }
    }

    override fun onChangeAccount() {
        Analytics.trackEvent(
            "${viewModel.selectedAccount.name}/Internal transfer " +
                "${viewModel.selectedAccount.number} amount",
            Analytics.EventType.Hyperlink,
            "change account"
        )
        actionPresenter.onChangeAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
