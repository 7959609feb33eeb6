package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BioChangeFragment : BaseFragment2() {

    private val args: BioChangeFragmentArgs by navArgs()

    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel().loadBioChange(args.bioId)
        viewModel().bioChangeResult?.observe(this, ::observeBioChange)
    }

    private fun observeBioChange(result: LiveDataResultModel<*>?) {
        result ?: return
        when (result.status) {
            ResultState.SUCCESS -> {
                // Leave the screen shortly after the change went through
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    findNavController().IconCompatParcelizer()
                }
            }
            ResultState.ERROR,
            ResultState.CANCELED -> {
                val builder = DialogHelper.buildDialog(requireActivity(), { dialog, _ ->
                    dialog?.dismiss()
                    findNavController().IconCompatParcelizer()
                })
                dialog = builder?.create()
                dialog?.show()
            }
            else -> Unit
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.general_network_call_fragment, container, false)
        statusView()?.title = "Login preference"
        statusView()?.isBackButtonVisible = false
        statusView()?.isMenuVisible = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = requireView().findViewById<TextView>(R.id.network_call_general_text)
        textView.text = "*bio change fragment*"
    }

    override fun onStart() {
        super.onStart()
        statusView()?.loadingMode = LoadingMode.NetworkingOperation
        requireView().findViewById<ProgressBar>(R.id.network_call_general_progress).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
