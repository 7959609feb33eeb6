/*
 * Shows a time-limited passcode with a countdown ring and lets the user ask for a new one once it
 * has expired. The view model's passcode LiveData feeds observerTimer, which caches the latest
 * successful SecurePassTimerModel in timerModel and redraws through updateTimerViews. onResume
 * redraws from that cached model, so a model that arrived while no view existed is still shown. A
 * new-passcode request goes to the view model, and its answer comes back through the same
 * observer.
 */
package app.registration


import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.mellavia.securepasscode.R

class PassCodeShowFragment : BaseFragment2() {

    private var timerModel: SecurePassTimerModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, not the view, so updates can arrive before
        // the view exists or after it is destroyed. updateTimerViews ignores those calls.
        getViewModel().passcodeLiveData()?.observe(this, CallbackObserver9(this::observerTimer))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.passcode_show, container, false)

        getStatusView()?.setTitle("Secure Passcode")
        getStatusView()?.setBackVisible(false)
        getStatusView()?.setCloseVisible(true)
        getStatusView()?.setMenuVisible(false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = view.findViewById<Button>(R.id.requestNewButton)
        // The button is only visible in the expired state, so a request can only start after the
        // countdown has reached zero.
        button?.setOnClickListener {

            Analytics.trackEvent(
                "More/Secure passcode",
                ToggleType.Button,
                "request new passcode"
            )

            // No result is handled here. The new passcode comes back through the LiveData observer
            // registered in onCreate.
            getViewModel().requestNewPasscode()
        }

        val textViewListener = view.findViewById<TextView>(R.id.aboutText)
        textViewListener.setOnClickListener(AboutClickListener())
    }

    override fun onStart() {
        super.onStart()

        Analytics.trackScreen(activity, "More/Secure passcode")
        getViewModel().logEvent(AnalyticsEvent.SECURE_PASSCODE, resources)
    }

    override fun onResume() {
        super.onResume()
        // Redraws from timerModel, which outlives view destruction, so a recreated view is filled
        // before the next LiveData update.
        updateTimerViews()
    }

    private fun observerTimer(result: LiveDataResult<out ResultPayload?>?) {
        result ?: return
        val status = result.status ?: return

        // Only SUCCESS replaces timerModel. Any other status leaves the previously shown passcode
        // and countdown as they are.
        when (status) {
            ResultStatus.SUCCESS -> {
                timerModel = result.data as SecurePassTimerModel
                updateTimerViews()
            }
            else -> {}
        }
    }

    // Shows the remaining time and passcode, or the expired state once the time has run out
    private fun updateTimerViews() {
        // Returns early when no successful result has arrived yet, or when no view has been
        // created yet.
        val model = timerModel ?: return
        val view = view ?: return

        view.findViewById<TextView>(R.id.timerText)?.text = "${model.secondsRemaining()}"

        if (model.secondsRemaining() > 0) {
            view.findViewById<TextView>(R.id.expiredText)?.visibility = View.INVISIBLE
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setRingColor(Color.parseColor("#EFEFEF"))
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setRingProgressColor(Color.parseColor("#1A9628"))
            // Progress is ten units per second. For example, 12 seconds remaining gives 120.
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setProgress(model.secondsRemaining().toInt() * 10)
            view.findViewById<TextView>(R.id.passcodeText)?.text = model.passcode()
            view.findViewById<TextView>(R.id.passcodeText)?.letterSpacing = 0.2f
            view.findViewById<TextView>(R.id.aboutText)?.visibility = View.VISIBLE
            view.findViewById<Button>(R.id.requestNewButton)?.visibility = View.INVISIBLE
        } else {
            // Shows "0" even when secondsRemaining is negative, so the count never displays below
            // zero.
            view.findViewById<TextView>(R.id.timerText)?.text = "0"
            view.findViewById<TextView>(R.id.expiredText)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.expiredText)?.text = resources.getString(R.string.passcode_show_expired)
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setRingColor(Color.parseColor("#EFEFEF"))
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setRingProgressColor(Color.parseColor("#E3021E"))
            view.findViewById<ProgressRingView>(R.id.progressRing)?.setProgress(300)
            view.findViewById<TextView>(R.id.passcodeText)?.text = "Timeout"
            view.findViewById<TextView>(R.id.passcodeText)?.letterSpacing = 0f
            view.findViewById<TextView>(R.id.aboutText)?.visibility = View.INVISIBLE
            view.findViewById<Button>(R.id.requestNewButton)?.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class, so it can reach the fragment's getNavController to open the about screen.
     */
    private inner class AboutClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            getNavController().navigate(R.id.action_passCodeShowFragment_to_passCodeAboutFragment)
        }
    }
}
