/*
 * Runs a bio change as a loading screen: on creation it asks the view model to load the change for
 * the enableBio navigation argument and observes the result. While waiting, the layout shows a
 * progress bar and the status view is put in networking mode. Success pops the back stack after
 * half a second; an error or failure shows an alert whose button pops it. The alert is kept in a
 * field so it can be dismissed when the view is destroyed.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mellavia.securepasscode.R
import app.registration.DialogHelper.Companion as Dialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BioChangeFragment : BaseFragment2() {

    private val args: BioChangeFragmentArgs by lazy { BioChangeFragmentArgs.fromBundle(requireArguments()) }

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().loadBioChange(args.enableBio)
        // The fragment itself is the lifecycle owner, so the observer outlives view recreation; if
        // bioChangeResult is null, nothing is observed and the screen stays in its loading state.
        getViewModel().bioChangeResult?.observe(this, ::observeBioChange)
    }

    private fun observeBioChange(result: LiveDataResult<*>?) {
        result ?: return
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // Leave the screen shortly after the change went through
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    getNavController().popBackStack()
                }
            }
            // ERROR and FAILURE get the same default network-error dialog; any other status leaves
            // the screen unchanged.
            ResultStatus.ERROR,
            ResultStatus.FAILURE -> {
                val builder = Dialogs.showAlertDialog(requireActivity(), { dialog, _ ->
                    dialog?.dismiss()
                    getNavController().popBackStack()
                }, null, null, R.string.dialog_error_single_header, R.string.dialog_error_network_default, R.string.dialog_error_single_button_ok, null)
                // The created dialog is stored so onDestroyView can dismiss it.
                dialog = builder?.create()
                dialog?.show()
            }
            else -> Unit
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.general_network_call_fragment, container, false)
        getStatusView()?.setTitle("Login preference")
        getStatusView()?.setBackVisible(false)
        getStatusView()?.setMenuVisible(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = requireView().findViewById<TextView>(R.id.network_call_general_text)
        textView.text = "*bio change fragment*"
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the loading mode and progress bar are set again each time the
        // fragment starts.
        getStatusView()?.setMode(LoadingMode.NetworkingOperation)
        requireView().findViewById<ProgressBar>(R.id.network_call_general_progress).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The dialog is dismissed and cleared before the superclass tears down the view, so it is
        // not left showing without one.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
