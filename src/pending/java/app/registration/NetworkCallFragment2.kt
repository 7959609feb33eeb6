package app.registration

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import com.mellavia.models.api.registration.ApiSoftTokenDeviceGetResponse
import com.mellavia.models.livedata.LiveDataResultModel
import com.mellavia.securepasscode.R
import kotlinx.android.synthetic.main.general_network_call_fragment.*

class NetworkCallFragment2: BaseFragment2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel().softTokenLiveData()?.value = null
        viewModel().softTokenLiveData()?.observe(this, ResultObserver2(::observeGetTokenSoftDevice))
        viewModel().loadSoftToken()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false)
        toolbar()?.setTitle("Secure Passcode")
        toolbar()?.setHomeVisible(false)
        toolbar()?.setBackVisible(false)
        toolbar()?.setMenuVisible(false)

        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        toolbar()?.setLoadingMode(LoadingMode.NetworkingOperation)
    }

    private var dialog: AlertDialog? = null

    private fun observeGetTokenSoftDevice(data: LiveDataResultModel<ResultPayload?>?){
        val status = data?.status ?: return
        when(status){
            ResultStatus.LOADING ->{
                network_call_general_progress.visibility = View.VISIBLE
            }
            ResultStatus.ERROR ->{
                network_call_general_progress.visibility = View.GONE
                dialog = DialogHelper.create(activity!!, DialogInterface.OnClickListener{ dialog, which ->
                    dialog?.dismiss()
                    findNavController().navigateUp()
                })?.create()
                dialog?.show()
            }
            ResultStatus.SUCCESS ->{
                network_call_general_progress.visibility = View.GONE
                val response = data.data as ApiSoftTokenDeviceGetResponse
                val token = response.token
                if (token.isNullOrEmpty()) {
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.moreActionFragment, false)
                        .build()
                    findNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeNotRegisteredFragment,null, options)
                } else if (token != viewModel().savedToken()) {
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.moreActionFragment, false)
                        .build()
                    findNavController().navigate(R.id.action_passCodeCallCheckFragment_to_passCodeAlreadyRegisteredFragment,null, options)
                } else if (token == viewModel().savedToken()) {
                    if (viewModel().isRegistered()) {
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.moreActionFragment, false)
                            .build()
                        findNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeShowFragment, null, options)
                    } else {
                        val options = NavOptions.Builder()
                            .setPopUpTo(R.id.moreActionFragment, false)
                            .build()
                        findNavController().navigate(R.id.action_passCodeCheckFragment_to_passCodeNotRegisteredFragment, null, options)

                    }
                }

            }
            else ->{
            }
        }
    }
}
