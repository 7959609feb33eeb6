/*
 * Shows a single fraud warning in a list screen with two buttons, letting the user either continue
 * the external transfer or phone a number instead. The adapter is built once in onCreate and
 * attached to the RecyclerView in onCreateView, while onViewCreated wires the buttons and then
 * loads the one warning item. onStart builds the analytics screen name from the journey's action
 * title. Both click handlers read that field when tapped, so their events carry the name set at
 * the most recent start.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import android.net.Uri
import androidx.core.content.ContextCompat as ThemeColors
import app.registration.TandPListAdapter as AccountListAdapter

class ExternalFraudWarningFragment : PayInBaseFragment() {

    /**
     * Created in onCreate rather than onCreateView, so the same adapter instance is reattached
     * each time the view is rebuilt.
     */
    private lateinit var adapter: AccountListAdapter

    /**
     * Stays empty until onStart fills it; the button handlers read it at click time, not at setup
     * time.
     */
    private var screenName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AccountListAdapter(null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The shared two-button wrapper layout provides the recycler, the background wrapper and
        // both buttons looked up below.
        val view = inflater.inflate(R.layout.common_wrapper_with_buttonx2, container, false)
        setUpToolbar()
        setUpRecycler(view)
        return view
    }

    private fun setUpToolbar() {
        // The title depends on whether the journey is closing an account; back stays visible and
        // close stays hidden in both cases.
        if (viewModel.journey.isClosingAccount) {
            statusView?.setTitle(resources.getString(R.string.topbar_close))
        } else {
            statusView?.setTitle(resources.getString(R.string.topbar_external_account))
        }
        statusView?.setBackVisible(true)
        statusView?.setCloseVisible(false)
    }

    private fun setUpRecycler(view: View?) {
        // The safe-call casts mean a missing wrapper or recycler is skipped silently instead of
        // failing.
        val wrapper =
            view?.findViewById(R.id.more_preferences_wrapper_constraint) as View?
        wrapper?.setBackgroundColor(
            ThemeColors.getColor(
                requireContext(),
                R.color.mellaviaWhite
            )
        )

        val recyclerView = view?.findViewById(R.id.common_recycler_recyclerview) as RecyclerView?
        recyclerView?.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Item decoration built with the value 34 and placed before the adapter is attached.
        recyclerView?.addItemDecoration(
            NotLastBottomSpacing(
                34
            )
        )
        recyclerView?.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpButtons()
        // Buttons are wired before the list is filled; both steps need requireView, which is only
        // available from this callback onward.
        loadWarnings()
    }

    /*==========================================
       Analytics
       ==========================================*/
    override fun onStart() {
        super.onStart()
        // For example, an action title "Transfer" gives "Transfer/" followed by the fraud warning
        // screen name string.
        screenName = viewModel.journey.actionTitle + "/" +
                getString(R.string.tandp_external_fraud_warning_screen_name)
        Analytics.trackScreen(getActivity(), screenName)
    }

    /*==========================================
        Interactions
        ==========================================*/

    private fun setUpButtons() {
        // Both buttons start hidden in the shared layout, so they are made visible before their
        // labels and handlers are set.
        requireView().findViewById<Button>(R.id.common_button_textview_positive)
            ?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.common_button_textview_negative)
            ?.visibility = View.VISIBLE

        requireView().findViewById<Button>(R.id.common_button_textview_positive)
            .text = resources.getString(R.string.tandp_external_fraud_warning_confirm_button)
        requireView().findViewById<Button>(R.id.common_button_textview_negative)
            .text = resources.getString(R.string.tandp_external_fraud_warning_call_button)

        // Confirm logs a Button event using the lowercased button label and then moves on to the
        // call-transfer screen.
        requireView().findViewById<Button>(R.id.common_button_textview_positive)
            .setOnClickListener {
                Analytics.trackEvent(
                    screenName = screenName,
                    type = ToggleType.Button,
                    label = getString(R.string.tandp_external_fraud_warning_confirm_button).lowercase()
                )
                getNavController().navigate(R.id.action_externalWithdrawalFraudWarningFragment_to_externalCallTransferFragment)
            }

        // The call button logs an OutboundLink event whose label is the phone number itself, then
        // dials that same number.
        requireView().findViewById<Button>(R.id.common_button_textview_negative)
            .setOnClickListener {
                Analytics.trackEvent(
                    screenName = screenName,
                    type = ToggleType.OutboundLink,
                    label = getString(R.string.tandp_external_fraud_warning_call_number)
                )
                // Skipped when the fragment is no longer attached to an activity.
                getActivity()?.let {
                    // The number string is prefixed with the tel: scheme so the launched intent
                    // treats it as a phone URI.
                    it.launchPhoneCall(Uri.parse("tel:" + getString(R.string.tandp_external_fraud_warning_call_number)))
                }
            }
    }

    /*==========================================
        Load Data
        ==========================================*/

    private fun loadWarnings() {
        // The list always holds exactly one entry, the warning title and body text.
        val warningDetail =
            mutableListOf<AccountListAdapter.ViewItemBase>()
        warningDetail.add(
            element = AccountListAdapter.ViewItemExternalFraudWarning(
                getString(R.string.tandp_external_fraud_warning_display_title),
                getString(R.string.tandp_external_fraud_warning_display_text)
            )
        )
        // Replaces the adapter's contents with the one-item list built above.
        adapter.setItems(warningDetail, true)
    }

    /*==========================================
        Lifecycle
        ==========================================*/

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
