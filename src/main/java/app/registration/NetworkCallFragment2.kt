/*
 * Loads the soft-token device result when created and routes the user from it, showing a progress
 * bar while it loads. The view model's soft-token LiveData is reset, observed, then loaded, and
 * each update goes through observeGetTokenSoftDevice. On error it shows an alert whose button
 * navigates up. On success it compares the returned device ID with the view model's saved token
 * and registration flag to pick one of three screens. The alert is kept in a field so
 * onDestroyView can dismiss it.
 */
package app.registration

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import app.registration.DialogHelper.Companion as Dialogs
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.general_network_call_fragment.*

class NetworkCallFragment2: BaseFragment2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resetting before observing means a result left from an earlier load is not replayed and
        // routed on again.
        getViewModel().softTokenLiveData()?.value = null
        getViewModel().softTokenLiveData()?.observe(this, ResultObserver2(::observeGetTokenSoftDevice))
        // The load starts only after the observer is attached, so its results reach
        // observeGetTokenSoftDevice once the fragment is started.
        getViewModel().loadSoftToken()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false)
        // The header hides home, back and menu, so the user cannot leave while the call runs.
        getStatusView()?.setTitle("Secure Passcode")
        getStatusView()?.setHomeVisible(false)
        getStatusView()?.setBackVisible(false)
        getStatusView()?.setMenuVisible(false)

        return inflate
    }

    override fun onDestroyView() {
        // Dismissing here keeps the alert from outliving the view's window, and nulling it drops
        // the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the networking mode is set again whenever the screen
        // becomes visible.
        getStatusView()?.setMode(LoadingMode.NetworkingOperation)
    }

    private var dialog: AlertDialog? = null

    private fun observeGetTokenSoftDevice(data: LiveDataResult<ResultPayload?>?){
        // A null result or status is ignored, which also covers the null value set in onCreate.
        val status = data?.status ?: return
        when(status){
            ResultStatus.LOADING ->{
                network_call_general_progress.visibility = View.VISIBLE
            }
            ResultStatus.ERROR ->{
                network_call_general_progress.visibility = View.GONE
                // activity!! throws if the fragment is detached when an error arrives.
                dialog = Dialogs.showAlertDialog(activity!!, DialogInterface.OnClickListener{ dialog, which ->
                    dialog?.dismiss()
                    getNavController().navigateUp()
                }, null, null, R.string.dialog_error_single_header, R.string.dialog_error_network_default, R.string.dialog_error_single_button_ok, null)?.create()
                dialog?.show()
            }
            ResultStatus.SUCCESS ->{
                network_call_general_progress.visibility = View.GONE
                // The cast throws if the success payload is null or of another type.
                val response = data.data as SoftTokenDeviceResponse
                val token = response.deviceID
                if (token.isNullOrEmpty()) {
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.moreActionFragment, false)
                        .build()
                    getNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeNotRegisteredFragment,null, options)
                } else if (token != getViewModel().savedToken()) {
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.moreActionFragment, false)
                        .build()
                    getNavController().navigate(R.id.action_passCodeCallCheckFragment_to_passCodeAlreadyRegisteredFragment,null, options)
                } else if (token == getViewModel().savedToken()) {
                    // With a matching ID, isRegistered chooses between the show screen and the
                    // not-registered screen.
                    if (getViewModel().isRegistered()) {
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.moreActionFragment, false)
                            .build()
                        getNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeShowFragment, null, options)
                    } else {
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.moreActionFragment, false)
                            .build()
                        getNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeNotRegisteredFragment, null, options)

                    }
                }

            }
            else ->{
            }
        }
    }
}
