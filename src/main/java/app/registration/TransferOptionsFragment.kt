/*
 * Shows a loading screen while the view model fetches transfer options, then routes the user
 * according to which navigation graph hosts this fragment. onCreate reads the account-opening
 * arguments before it starts observing. This lets the products and accounts flows seed the
 * transfer journey first, and it sets the journey token, which must already be non-null. A
 * successful result leads to withdraw, pay-in or payment-type selection. An error shows either a
 * full error screen or a dialog, which is dismissed when the view is destroyed.
 */
package app.registration

import com.mellavia.securepasscode.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import app.registration.DialogHelper.Companion as Dialogs

class TransferOptionsFragment : PayInBaseFragment() {

    /**
     * Holds the error dialog so onDestroyView can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Defaults to an empty details object, so showError can build its tagging string even when no
     * arguments were passed.
     */
    private var argsDetails: ProductSelectionArgsDetails = ProductSelectionArgsDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        this.getViewModel().getTransferOptions()?.observe(this, ItemObserver(this::handleTransferOptions))
        this.getViewModel().setToken(this.getViewModel().journey.token!!)
    }

    /**
     * Runs only when the fragment is hosted in the products or accounts graph. Missing arguments,
     * or ones of the wrong type, keep the current details.
     */
    private fun readArguments() {
        if (navController.graph.id == R.id.navigation_products || navController.graph.id == R.id.navigation_accounts) {
            this.argsDetails =
                arguments?.getSerializable("ACCOUNT_OPENING_ARGS") as? ProductSelectionArgsDetails ?: this.argsDetails
            // When the user chose to deposit funds while opening an account, the new account
            // number becomes the journey target. The argument is then removed, so a later onCreate
            // of this fragment does not apply it again.
            if (this.argsDetails.isOptedDepositFundsForAccountOpening) {
                this.getViewModel().setTransferJourney(TransferJourney(this.argsDetails.confirmationDetails.accountNumber.toString(), null))
                arguments?.remove(("ACCOUNT_OPENING_ARGS"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragment = inflater.inflate(R.layout.general_network_call_fragment, container, false)
        // The shared status view is hidden and disabled, because this layout shows its own
        // progress bar.
        this.statusView?.setVisible(false)
        this.statusView?.setEnabled(false)
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transferOptionsGeneralText = requireView().findViewById<TextView>(
            R.id.network_call_general_text,
        )
        transferOptionsGeneralText.text = "*transfer options*"
    }

    override fun onStart() {
        super.onStart()
        // Switches the status view to its networking mode each time the fragment becomes visible.
        statusView?.setMode(LoadingMode.NetworkingOperation)
    }

    /**
     * Shows the progress bar for LOADING and hides it for SUCCESS and ERROR. On SUCCESS, it
     * navigates only when findTransferOptions returns a journey for the payload's ac value.
     * Otherwise the user stays on this screen.
     */
    private fun handleTransferOptions(result: LiveDataResult<out ResultPayload>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.LOADING -> {
                    val transferOptionsProgress = requireView().findViewById<ProgressBar>(
                        R.id.network_call_general_progress,
                    )
                    transferOptionsProgress.visibility = View.VISIBLE
                }
                ResultStatus.SUCCESS -> {
                    val transferOptionsProgress = requireView().findViewById<ProgressBar>(
                        R.id.network_call_general_progress,
                    )
                    transferOptionsProgress.visibility = View.GONE

                    (result.data as? TextValue)?.let { payload ->
                        val validJourney = getViewModel().findTransferOptions(payload.ac)
                        if (validJourney != null) {
                            // In the more graph the journey becomes a primary-to-secondary
                            // withdrawal. The back stack is popped to chooseAccountFragment, which
                            // is kept, so Back from withdraw returns to the account chooser rather
                            // than to this loading screen.
                            if (navController.graph.id == R.id.navigation_more) {
                                getViewModel().journey.inProgress = true
                                getViewModel().journey.direction =
                                    TransferDirection.PrimaryToSecondary_Withdraw
                                val options = NavOptions.Builder()
                                    .setPopUpTo(R.id.chooseAccountFragment, false)
                                    .build()
                                navController.navigate(
                                    R.id.action_callPaymentOptionsFragment_to_withdrawMainFragment,
                                    null,
                                    options,
                                )
                                return
                            } else if (navController.graph.id == R.id.navigation_products ||
                                navController.graph.id == R.id.navigation_accounts
                            ) {
                                // In the products and accounts graphs the journey becomes a
                                // secondary-to-primary pay-in, with no back-stack popping.
                                getViewModel().journey.direction =
                                    TransferDirection.SecondaryToPrimary_PayIn
                                navController.navigate(
                                    R.id.action_tpCallPaymentOptionsFragment_to_payInMainFragment,
                                )
                                return
                            } else {
                                navController.currentDestination?.let {
                                    // In any other graph it navigates only while this screen is
                                    // still current, so a result redelivered after the user has
                                    // moved on does not trigger the action again.
                                    if (it.id == R.id.callPaymentOptionsFragment) {
                                        val options = NavOptions.Builder()
                                            .setPopUpTo(R.id.chooseAccountFragment, false)
                                            .build()
                                        navController.navigate(
                                            R.id.action_transferCallPaymentOptionsFragment_to_transferChoosePaymentTypeFragment,
                                            null,
                                            options,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    val transferOptionsProgress = requireView().findViewById<ProgressBar>(
                        R.id.network_call_general_progress,
                    )
                    transferOptionsProgress.visibility = View.GONE
                    showError(result)
                }
                else -> {
                }
            }
        }
    }

    private fun showError(result: LiveDataResult<out ResultPayload>?) {
        // The products and accounts flows use a full error screen, tagged with the account name
        // and product type. Its retry just pops back.
        if (navController.graph.id == R.id.navigation_products || navController.graph.id == R.id.navigation_accounts
        ) {
            val alertType = AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR
            val tagging = getString(
                R.string.product_confirmation_screen_tagging_prefix,
                this.argsDetails.accountNameTitle,
                this.argsDetails.productType,
            )
            this.launchErrorScreen(alertType, tagging, object : BaseFragment.RetryListener {
                override fun onRetry() {
                    navController.popBackStack()
                }
            })
            return
        } else {
            // Other flows show a dialog whose button dismisses it and pops back. The dialog is
            // created here and shown below, so the show listener can be attached first.
            this.dialog =
                Dialogs.showErrorResultDialog(
                    requireActivity(),
                    { dialog, _ ->
                        dialog?.dismiss()
                        navController.popBackStack()
                    },
                    result,
                    DialogHelper.MessageId(R.string.dialog_error_tp_payment_options_get),
                )?.create()

            // When the dialog appears, the view model is told about a connection error if the
            // payload is a ConnectionErrorResult. Otherwise the view model's retry is called.
            this.dialog?.setOnShowListener {
                (result?.data as? ConnectionErrorResult)?.let {
                    getViewModel().onConnectionError()
                } ?: run {
                    getViewModel().retry()
                }
            }
            dialog?.show()
        }
    }

    override fun onDestroyView() {
        // Dismissing here stops the dialog from outliving the view, and clearing the field drops
        // the reference to it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
