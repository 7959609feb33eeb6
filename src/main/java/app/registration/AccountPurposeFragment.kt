/*
 * Shows a screen where the user picks a savings account purpose from a dialog and may type a
 * personalised name, then forwards both in the navigation arguments. Observers are registered in
 * onCreate, while onCreateView reads the arguments, builds the toolbar and fields, and starts the
 * purpose fetch. The fetch observer switches between progress, content and an error screen, and
 * fills the fields on success. The purpose name is shared state: it is restored from the
 * arguments, replaced by the dialog choice, and matched against the prepared map to recover its
 * id.
 */
package app.registration

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import app.registration.LiveDataResult as LiveDataResultModel
import app.registration.SavingsAccountPurposesResponse as ApiSavingsAccountPurposes

class AccountPurposeFragment : BaseScreenFragment(), View.OnClickListener, BaseFragment.RetryListener, TextProvider {
    private lateinit var personaliseEditText: EditText
    private lateinit var dropDownText: TextView
    private lateinit var continueButton: Button
    private val args by navArgs<ProductAccountPurposesFragmentArgs>()
    private lateinit var argsDetails: ProductSelectionArgsDetails
    private var selectedPurpose: String = ""
    /**
     * Stays 0 until the prepared map matches the current name or the dialog reports a choice.
     */
    private var selectedPurposeId: Int = 0

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment itself as lifecycle owner, and the purposes handler
        // finds views through requireView, so it expects a view to exist when results arrive.
        viewModel.savingsAccountPurposesResult()?.observe(this, { observeGetSavingsAccountPurposes(it) })
        viewModel.pickerListMap()?.observe(this, { observeOnPickerListMapPrepared(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.product_account_purposes_fragment, container, false)
        // A null argument falls back to a default details object, so later reads of argsDetails
        // need no null checks.
        argsDetails = args.productSelectionArgumentDetails ?: ProductSelectionArgsDetails()
        // Restores an earlier choice, so returning to this screen shows the same purpose.
        selectedPurpose = argsDetails.accountPurposesDetails.purpose.name
        setupToolbar()
        setupViews(view)
        return view
    }

    private fun setupToolbar() {
        statusView?.let {
            it.setTitle(argsDetails.accountNameTitle)
            it.setBackVisible(true)
            it.setMenuVisible(false)
        }
    }

    private fun setupViews(view: View) {
        personaliseEditText = view.findViewById<LinearLayout>(R.id.accountPurposeEditLL).findViewById<View>(R.id.common_fixed_edittextview) as EditText
        personaliseEditText.hint = getString(R.string.product_personalise_hint)
        // The character filter receives its set as one string, and the length cap comes from an
        // integer resource.
        personaliseEditText.filters = arrayOf(AllowedCharsFilter("!£$%^&(){}:@#<>?,._+*="), InputFilter.LengthFilter(MellaviaApplication.getMellaviaAppResource().getInteger(R.integer.product_personalisation_char_limit)))
        personaliseEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        // The click listener sits on the enclosing layout rather than the text view, which is why
        // onClick matches accountPurposeDropDownLL.
        dropDownText = view.findViewById<LinearLayout>(R.id.accountPurposeDropDownLL).apply {
            setOnClickListener(this@AccountPurposeFragment)
        }.findViewById<TextView>(R.id.productAccountPurposeDropDown)

        continueButton = view.findViewById<Button>(R.id.productAccountPurposeContinueBtn).apply {
            setOnClickListener(this@AccountPurposeFragment)
        }
        // The fetch starts only after every view field is assigned, because the success path
        // writes to them in populateFields.
        viewModel.fetchSavingsAccountPurposes()
    }

    override fun onStart() {
        super.onStart()
        // The LOADING result later switches this to NetworkingOperation, and SUCCESS switches it
        // back.
        statusView?.setMode(LoadingMode.FullScreenWithBackEnabled)
    }

    override fun getText(): String {
        val type = argsDetails.productType
        // Tags with product type and product code, whereas the error screen in
        // observeGetSavingsAccountPurposes tags with category and type.
        return getScreenTagging(R.string.product_account_purpose_screen_tagging, type, argsDetails.selectedProductCode.toString(), null)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.productAccountPurposeContinueBtn -> {
                // Uses the stored id, not the visible name, so an unmatched name is sent as id 0.
                val selection = viewModel.buildAccountPurpose(selectedPurposeId, personaliseEditText.text.toString())
                // Overwrites the purpose inside the same details object that is passed to the
                // summary screen.
                argsDetails.accountPurposesDetails = selection
                val action = ProductAccountPurposesFragmentDirections.actionProductAccountPurposesFragmentToAccountDetailsSummaryFragment().setProductSelectionArgumentDetails(argsDetails)
                navController.navigate(action)
            }
            R.id.accountPurposeDropDownLL -> {
                // A click before any names are loaded is ignored.
                if (!viewModel.purposeNames().isNullOrEmpty())
                    showPurposeSelector()
            }
        }
    }

    private fun observeGetSavingsAccountPurposes(result: LiveDataResultModel<out ResultPayload>?) {
        when (result?.status) {
            ResultStatus.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.productAccountPurposeProgress).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.topLayout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.GONE
                statusView?.setMode(LoadingMode.NetworkingOperation)
            }
            ResultStatus.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.productAccountPurposeProgress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.topLayout).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
                statusView?.setMode(LoadingMode.FullScreenWithBackEnabled)
                // Fields are filled from the arguments before the response is handed to the view
                // model.
                populateFields()
                // The unchecked cast throws if the payload is of a different type.
                viewModel.setSavingsAccountPurposes(result.data as ApiSavingsAccountPurposes)
            }
            ResultStatus.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.productAccountPurposeProgress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.topLayout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).visibility = View.GONE
                // Passing this as the retry listener routes the retry action to onRetry below.
                launchErrorScreen(AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR,
                        getScreenTagging(
                                R.string.product_account_purpose_screen_tagging,
                                argsDetails.productCategory,
                                argsDetails.productType, null),
                        this)
            }
            else -> {}
        }
    }

    override fun onRetry() {
        // Retry does not refetch; it leaves the screen.
        navController.navigateUp()
    }

    private fun showPurposeSelector() {
        val listener = object : AccountPurposeSelectorDialog.OnPurposeSelectedListener {
            // Id, label and name change together so the continue button and the next dialog
            // preselection agree.
            override fun onPurposeSelected(dialog: DialogFragment, chosen: String, id: Int) {
                selectedPurposeId = id
                dropDownText.text = chosen
                selectedPurpose = chosen
                updateContinueButton()
            }
        }
        (AccountPurposeSelectorDialog.Companion).newInstance(
                listener,
                (viewModel.purposeNames() as Collection<String>).toTypedArray(),
                selectedPurpose,
                resources.getString(R.string.product_what_are_your_saving)
        ).show(childFragmentManager, "")
    }

    private fun observeOnPickerListMapPrepared(map: Map<Int, AccountPurpose>) {
        // The first entry whose name equals the current purpose supplies the id; with no match,
        // for example an empty default name against non-empty names, the id keeps its old value.
        map.entries.find { it.value.name == selectedPurpose }?.let { selectedPurposeId = it.key }
        // Reports back only after the id has been resolved.
        viewModel.onPickerListMapPrepared()
    }

    private fun populateFields() {
        personaliseEditText.setText(argsDetails.accountPurposesDetails.personalisedName)
        dropDownText.text = selectedPurpose
        updateContinueButton()
    }

    private fun updateContinueButton() {
        // With the default empty purpose, the button stays disabled until a choice is made in the
        // dialog.
        val selected = dropDownText.text.isNotEmpty()
        continueButton.apply {
            isClickable = selected
            isEnabled = selected
        }
    }

    override fun onDestroyView() {
        // Only defers to the superclass, so the lateinit view fields keep pointing at the old
        // views until the next onCreateView reassigns them.
        super.onDestroyView()
    }

}
