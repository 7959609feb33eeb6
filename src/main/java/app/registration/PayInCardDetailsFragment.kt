/*
 * Runs the debit-card pay-in screen, where the user enters an amount and a card type and can
 * switch on another person's card, which reveals the address line and postcode fields. onCreate
 * seeds viewModel.summaryDetails and observes presenterResult, and each successful account load
 * fills the list with the target account and shows or hides the entry fields by card availability.
 * onStart asks for accounts, restores every field from summaryDetails, then joins six input
 * streams with combineLatest. On each change this re-validates, shows or hides the other-card
 * section, writes the values back and enables the bottom button. onStop cancels both
 * subscriptions, and the next onStart builds them again.
 */
package app.registration

import rx.android.schedulers.AndroidSchedulers

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.view.ViewGroup as ToggleContainer
import app.registration.CustomerFinancialSummary as ApiAccountListModel
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.TandPListAdapter as AccountListAdapter
import com.jakewharton.rxbinding.view.RxView as ClickObservable
import com.jakewharton.rxbinding.widget.RxCompoundButton as CheckedChangeObservable
import com.jakewharton.rxbinding.widget.RxTextView as TextChangeObservable
import rx.Observable as RxObservable
import rx.Subscription as Disposable
import rx.functions.Action1 as ActionSubscriber
import rx.functions.Func6 as CombineFunction6

/**
 * The adapter and viewModel outlive any one view, while every view lookup goes through the
 * nullable view property, so code that can run with no view attached uses safe calls.
 */
class PayInCardDetailsFragment : PayInBaseFragment() {

    /**
     * Built once in onCreate and attached to the RecyclerView by every onCreateView, so a
     * recreated view shows the same items.
     */
    private lateinit var accountListAdapter: AccountListAdapter
    /**
     * Holds the validation subscription made in onStart; it is cancelled in onStop.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the bottom-button click subscription; it is also cancelled in onStop, so each start or
     * stop cycle has exactly one live click handler.
     */
    private var onDestroyDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the observer below is registered, because observeAccountsList writes into
        // this adapter.
        accountListAdapter = AccountListAdapter(null)

        // Every onCreate replaces summaryDetails with a new object built from the primary
        // account's transfer option, dropping values stored by an earlier instance.
        val selectedCard = viewModel.findTransferOptions(viewModel.journey.accountPrimary)
        viewModel.summaryDetails = SummaryDetails(selectedCard)

        // With the fragment as lifecycle owner, LiveData delivers results only while the fragment
        // is at least started, which is after the view exists.
        viewModel.presenterResult.observe(this, Observer(::observeAccountsList))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, as a Fragment must do; the FragmentManager adds the view to
        // the container.
        val rootView = inflater.inflate(R.layout.tandp_fragment_carddetails_full, container, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.tandp_fragment_carddetails_full_recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(NotLastBottomSpacing(34))

        recyclerView.adapter = accountListAdapter

        rootView.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount).applyDefaultFormatOnLostFocus = true

        // The four calls here all configure the same amount field: a pound symbol from resources
        // and a locale fixed to English whatever the device language is.
        val currencySymbol = getString(R.string.currency_symbol_pound)
        rootView.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount).setCurrencySymbol(currencySymbol, true)
        rootView.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount).locale = Locale.ENGLISH
        // The listener is given the amount field itself, so the Done action acts on the same view
        // it came from.
        rootView.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount).setOnEditorActionListener(ClearFocusOnDoneListener(rootView.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // statusView is nullable, so these calls do nothing when it is absent; otherwise the debit
        // card title is shown in a disabled state.
        statusView?.setTitle(getString(R.string.payment_method_debit_card))
        statusView?.setVisible(true)
        statusView?.setEnabled(false)
    }

    /**
     * Only SUCCESS is handled; a null result or any other status falls through to the empty else
     * branch and leaves the screen unchanged.
     */
    private fun observeAccountsList(result: LiveDataResultModel<out ResultPayload>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // The !! cannot fail, because a non-null status means result is non-null, but the
                // cast throws if the payload is some other ResultPayload type.
                val accountList = result!!.data as ApiAccountListModel
                val selectedModel = accountList.findSavingsAccount(viewModel.journey.accountPrimary)
                if (selectedModel == null) {
                    // popBackStack with inclusive false leaves chooseAccountFragment on top, so a
                    // primary account missing from the loaded list sends the user back to pick
                    // again.
                    navController.popBackStack(R.id.chooseAccountFragment, false)
                } else {
                    // The same list is passed to setItems again below, after the second heading is
                    // appended, so that call shows all three items.
                    val items = ArrayList<AccountListAdapter.ViewItemBase>()
                    // header
                    items.add(AccountListAdapter.ViewItem_Instruction_Heading("You are paying in to:"))
                    // selected account
                    items.add(AccountListAdapter.ViewItemAccountPrimary(selectedModel))
                    accountListAdapter.setItems(items, true)

                    val selectedPaymentCard = viewModel.findTransferOptions(viewModel.journey.accountPrimary)
                    if (selectedPaymentCard != null) {
                        // When the card option is available, the second heading plus the amount,
                        // card type, toggle and button are shown; otherwise those four views are
                        // set to GONE and cannot be used.
                        if ((PaymentResultItems.Companion).isCardAvailable(selectedPaymentCard)) {
                            items.add(AccountListAdapter.ViewItem_Instruction_Heading("How much would you like to deposit?"))
                            accountListAdapter.setItems(items, true)
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)?.visibility = View.VISIBLE
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_cardtype)?.visibility = View.VISIBLE
                            view?.findViewById<ToggleContainer>(R.id.tandp_fragment_carddetails_full_cardtype_toggle_constraint)?.visibility = View.VISIBLE
                            view?.findViewById<Button>(R.id.t_and_p_button_clampedtobottom)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)?.visibility = View.GONE
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_cardtype)?.visibility = View.GONE
                            view?.findViewById<ToggleContainer>(R.id.tandp_fragment_carddetails_full_cardtype_toggle_constraint)?.visibility = View.GONE
                            view?.findViewById<Button>(R.id.t_and_p_button_clampedtobottom)?.visibility = View.GONE
                        }
                        // This runs in both branches, so unavailableMessages is always passed to
                        // the adapter after the headings, with false as the second argument.
                        val cardDetails = (PaymentResultItems.Companion).unavailableMessages(selectedPaymentCard)
                        accountListAdapter.setItems(cardDetails, false)
                    } else {
                        // With no transfer option for the primary account, the user is sent back
                        // just as when the account is missing.
                        navController.popBackStack(R.id.chooseAccountFragment, false)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A card type is valid only when its text is found by contains in getCardTypes(), so any text
     * not in that collection keeps the button disabled.
     */
    private fun isAccountSelected(account: String) : Boolean {
        return viewModel.summaryDetails.getCardTypes().contains(account)
    }

    override fun onStart() {
        super.onStart()
        Analytics.trackScreen(activity, AnalyticsScreens.TransferPayScreens.PayIn.Methods.debitCard().screenName())
        // The accounts result comes back through presenterResult into observeAccountsList,
        // separately from the stream setup below.
        viewModel.loadAccounts()

        // Each field is found by container first, because the name, address and postcode
        // containers share one inner EditText id. These !! lookups assume the view exists, which
        // holds in onStart after onCreateView.
        val amount = TextChangeObservable.textChanges(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)?.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)!!)
        val cardType = TextChangeObservable.textChanges(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_cardtype)?.findViewById<TextView>(R.id.tandp_group_alternate_cardtype_selector_textview_selected)!!)
        val useOther = CheckedChangeObservable.checkedChanges(view?.findViewById<ToggleContainer>(R.id.tandp_fragment_carddetails_full_cardtype_toggle_constraint)?.findViewById<Switch>(R.id.tandp_fragment_carddetails_full_cardtype_toggle_switch)!!)
        val name = TextChangeObservable.textChanges(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text1)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)!!)
        val address1 = TextChangeObservable.textChanges(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)!!)
        val postcode = TextChangeObservable.textChanges(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)!!)
        val sendClick = ClickObservable.clicks(view?.findViewById<Button>(R.id.t_and_p_button_clampedtobottom)!!)

        val amountView = view!!.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)
        amountView?.setOnClickListener(AmountEditClickListener(amountView, this))
        amountView?.findViewById<TextView>(R.id.transfer_card_amount_textview_description)?.text = getResources().getString(R.string.tandp_debit_amount)
        // Stored values are written into the fields before the combined subscription is made at
        // the end of onStart, so the first combined emission validates the restored values.
        amountView?.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)?.let { amountEdit ->
            if (viewModel.summaryDetails.getAmount() != null) {
                amountEdit.setText(viewModel.summaryDetails.getAmount())
            }
            amountEdit.setCustomSelectionActionModeCallback(actionCallback)
        }

        val cardTypeView = view!!.findViewById<View>(R.id.tandp_fragment_carddetails_full_cardtype)
        // One selector is shared by the container and its selected-text view, so a tap on either
        // goes through the same CancelClickListener.
        val cardTypeSelector = ShowCardTypeLambda(cardTypeView, this)
        cardTypeView?.findViewById<TextView>(R.id.tandp_group_alternate_cardtype_selector_textview_heading)?.text = cardTypeView?.resources?.getString(R.string.tandp_debit_cardtype)
        cardTypeView?.findViewById<TextView>(R.id.tandp_group_alternate_cardtype_selector_textview_selected)?.hint = cardTypeView?.resources?.getString(R.string.tandp_debit_cardtype_hint)
        // This text feeds both the cardType stream and isAccountSelected.
        cardTypeView?.findViewById<TextView>(R.id.tandp_group_alternate_cardtype_selector_textview_selected)?.text = viewModel.summaryDetails.getCardType()
        cardTypeView?.setOnClickListener(CancelClickListener(cardTypeSelector))
        cardTypeView?.findViewById<TextView>(R.id.tandp_group_alternate_cardtype_selector_textview_selected)?.setOnClickListener(CancelClickListener(cardTypeSelector))

        // Setting the switch before subscribing means checkedChanges starts from the stored
        // choice.
        view?.findViewById<Switch>(R.id.tandp_fragment_carddetails_full_cardtype_toggle_switch)?.isChecked = viewModel.summaryDetails.isUsingOtherCard()

        val nameView = view!!.findViewById<View>(R.id.tandp_fragment_carddetails_full_text1)
        nameView?.findViewById<TextView>(R.id.tandp_editable_textual_textview_desc)?.text = nameView?.resources?.getString(R.string.tandp_debit_name)
        nameView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.hint = nameView?.resources?.getString(R.string.tandp_debit_name_hint)
        nameView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getName())
        // The name and address fields move focus on with Next, and the postcode field below ends
        // with Done.
        nameView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Assigning filters replaces any filters the layout set; the name field gets only a length
        // cap from an integer resource.
        nameView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.filters = arrayOf(InputFilter.LengthFilter(nameView.resources.getInteger(R.integer.tandp_card_nameoncard_max)))
        nameView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setCustomSelectionActionModeCallback(actionCallback)

        val address1View = view!!.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)
        address1View?.setOnClickListener(TextEditClickListener(address1View, this))
        address1View?.findViewById<TextView>(R.id.tandp_editable_textual_textview_desc)?.text = address1View?.resources?.getString(R.string.tandp_debit_address1)
        address1View?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.hint = address1View?.resources?.getString(R.string.tandp_debit_address1_hint)
        address1View?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getAddressLine1())
        address1View?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The address line takes AlphanumericSpacePattern plus a length cap, and the postcode
        // takes AlphanumericFilter plus its own cap.
        address1View?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.filters = arrayOf(AlphanumericSpacePattern(), InputFilter.LengthFilter(address1View.resources.getInteger(R.integer.tandp_card_addressfirstline_max)))
        address1View?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setCustomSelectionActionModeCallback(actionCallback)

        val postcodeView = view!!.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)
        postcodeView?.setOnClickListener(DescriptionEditClickListener(postcodeView, this))
        postcodeView?.findViewById<TextView>(R.id.tandp_editable_textual_textview_desc)?.text = postcodeView?.resources?.getString(R.string.tandp_debit_postcode)
        postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.hint = postcodeView?.resources?.getString(R.string.tandp_debit_postcode_hint)
        postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getPostcode())
        postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.imeOptions = EditorInfo.IME_ACTION_DONE
        postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.filters = arrayOf(AlphanumericFilter(), InputFilter.LengthFilter(postcodeView.resources.getInteger(R.integer.tandp_card_postcode_max)))
        postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setCustomSelectionActionModeCallback(actionCallback)
        // setCustomInsertionActionModeCallback exists only from API 23, hence the guard; only the
        // postcode field receives it.
        if (Build.VERSION.SDK_INT >= 23) { postcodeView?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setCustomInsertionActionModeCallback(actionCallback) }

        // combineLatest first emits once all six streams have emitted, and after that on any
        // change, passing the latest value of each. The function does more than validate: it
        // changes views, logs analytics and writes summaryDetails, and it returns the enabled
        // state for the button.
        val combined = RxObservable.combineLatest(amount, cardType, useOther, name, address1, postcode,
                CombineFunction6<CharSequence, CharSequence, Boolean, CharSequence, CharSequence, CharSequence, Boolean> {
                    amount, cardType, useOther, cardName, address1, postcode ->
                    val validAmt = view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)?.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)?.getValue()!!
                            .compareTo(BigDecimal.valueOf(0)) > 0
                    val validCard = isAccountSelected(cardType.toString())
                    // Only the address line and postcode are checked; the name field is never part
                    // of validation.
                    val validDetails = !address1.isNullOrEmpty() && !postcode.isNullOrEmpty()
                    val validPayment = validAmt && validCard
                    val validOther = validPayment && validDetails

                    //if use other is selected
                    if (useOther) {
                        //if no warning show card details, scroll down
                        if (view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_warning)?.visibility == View.GONE) {
                            Analytics.trackEvent(AnalyticsScreens.TransferPayScreens.PayIn.Methods.debitCard().screenName(), ToggleType.Toggle, "use another persons card - yes")
                            // The emitted value is ignored. The delay runs the scroll after this
                            // function returns and after the fields below are made visible, so
                            // bottom includes them, and observeOn brings the scroll back to the
                            // main thread.
                            RxObservable.just(3L).delay(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : ActionSubscriber<Long> {
                                        override fun call(t: Long) {
                                            view?.findViewById<ScrollView>(R.id.fragment_chooseaccount_full_scrollview)?.scrollTo(0, view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.bottom!!)
                                        }
                                    })
                        }
                        //show warning
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_warning)?.visibility = View.VISIBLE
                        //show card details
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)?.visibility = View.VISIBLE
                    } else {
                        //if warning
                        if (view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_warning)?.visibility == View.VISIBLE) {
                            Analytics.trackEvent(AnalyticsScreens.TransferPayScreens.PayIn.Methods.debitCard().screenName(), ToggleType.Toggle, "use another persons card - no")
                        }

                        // These clears are overwritten at the end of the same call by the writes
                        // that follow both branches.
                        viewModel.summaryDetails.setName(null)
                        viewModel.summaryDetails.setAddressLine1(null)
                        viewModel.summaryDetails.setPostcode(null)

                        if (view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_warning)?.visibility == View.VISIBLE && !view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text1)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.text.isNullOrEmpty()) {
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text1)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getName())
                        }
                        if (!view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.text.isNullOrEmpty()) {
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getName())
                        }
                        if (!view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.text.isNullOrEmpty()) {
                            view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)?.findViewById<EditText>(R.id.tandp_editable_textual_edittext_desc)?.setText(viewModel.summaryDetails.getName())
                        }
                        //hide warning
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_warning)?.visibility = View.GONE
                        //hide card details
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text2)?.visibility = View.GONE
                        view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_text3)?.visibility = View.GONE
                    }

                    // These writes run after either branch, so summaryDetails always ends an
                    // emission holding the current switch state, field text and amount.
                    viewModel.summaryDetails.setUsingOtherCard(useOther)
                    viewModel.summaryDetails.setName(cardName.toString())
                    viewModel.summaryDetails.setAddressLine1(address1.toString())
                    viewModel.summaryDetails.setPostcode(postcode.toString())
                    // The amount is stored as the string form of the field's numeric value, which
                    // is what onStart puts back into the field.
                    viewModel.summaryDetails.setAmount(view?.findViewById<View>(R.id.tandp_fragment_carddetails_full_amount)?.findViewById<AmountEditText>(R.id.transfer_card_amount_currencyedittext_amount)?.getValue()!!.toString())
                    (!useOther && validPayment) || (useOther && validOther)
                })
        disposable = combined.subscribe(object : ActionSubscriber<Boolean> {
            override fun call(t: Boolean) {
                // The button stays disabled until the first combined emission arrives.
                view?.findViewById<Button>(R.id.t_and_p_button_clampedtobottom)?.isEnabled = t
            }
        })
        onDestroyDisposable = sendClick.subscribe(object : ActionSubscriber<Void> {
            override fun call(t: Void?) {
                // Navigation happens on every click with no further check, so the enabled state
                // set above is the only gate.
                navController.navigate(R.id.action_transferPayInCardEnterFullFragment_to_transferCallCardPaymentFragment)
            }
        })
    }

    /**
     * Both subscriptions must be cancelled here, because onStart subscribes again and would
     * otherwise stack duplicate handlers.
     */
    override fun onStop() {
        super.onStop()
        disposable?.unsubscribe()
        onDestroyDisposable?.unsubscribe()
    }
}
