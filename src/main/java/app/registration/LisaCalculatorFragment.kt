/*
 * Resets a calculator view model, shows a list with a header, an amount slider and a years
 * stepper, and keeps the view model and the on-screen value bubbles in step through adapter
 * callbacks. The view model stores positions, not money or years. Slider position 0 to 39 is shown
 * as (position + 1) * 100, so £100 to £4,000, and stepper position 0 to 4 is shown as position + 1
 * years. Each start loads a rate and logs a page view. The button logs the chosen values and then
 * opens the result screen.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellavia.securepasscode.R
import java.text.NumberFormat
import java.util.Locale

/**
 * The adapter reports touches, seek changes and advances back here through the three listener
 * overrides at the end of the class.
 */
class LisaCalculatorFragment : AccountsBaseFragment(), LisaCalculatorAdapter.Listener {

    /**
     * Built in onCreate, so it already exists when onCreateView first attaches it; reading it
     * earlier would throw.
     */
    private lateinit var adapter: LisaCalculatorAdapter

    // region Fragment

    // Fragment override method.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset the calculator
        viewModel.amount = 34
        // With these values the first screen shows (34 + 1) * 100 = £3,500 over 1 + 1 = 2 years.
        viewModel.years = 1
        viewModel.amountEnabled = false

        // Made once per fragment instance, so a recreated view reuses this adapter rather than a
        // new one.
        adapter = LisaCalculatorAdapter(null, this)
    }

    // Fragment override method.
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view: View = inflater.inflate(R.layout.lisa_calculator_main_fragment, container, false)

        // The safe calls skip the status bar changes when statusView is null.
        statusView?.setBackVisible(true)
        statusView?.setMenuVisible(false)
        statusView?.setCloseVisible(false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.lisa_calculator_main_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        val items = mutableListOf<LisaCalculatorAdapter.Item>()

        val header = LisaCalculatorAdapter.Header("")
        items.add(header)

        val peryearTitle = resources.getString(R.string.lisa_calculator_howmuch_peryear)
        // Forty positions from 0 to 39 in £100 steps; the start position comes from
        // viewModel.amount, so a rebuilt view keeps the chosen value.
        val slider = LisaCalculatorAdapter.Slider(peryearTitle, "£100", "£4,000", 0, 39, viewModel.amount)
        items.add(slider)

        val howlongTitle = resources.getString(R.string.lisa_calculator_howmuch_howlong)
        // Five positions from 0 to 4, labelled 1 to 5 years.
        val stepper = LisaCalculatorAdapter.Step(howlongTitle, "1", "5", 0, 4, viewModel.years)
        items.add(stepper)

        adapter.setItems(items.toList(), true)

        return view
    }

    // Fragment override method.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary button sits inside the included layout, so it is looked up within that
        // container.
        requireView().findViewById<View>(R.id.lisa_calculator_button_show).findViewById<Button>(R.id.common_button_primary_button).text = resources.getText(R.string.lisa_calculator_button_show)
        requireView().findViewById<View>(R.id.lisa_calculator_button_show).findViewById<Button>(R.id.common_button_primary_button).setOnClickListener {
            // Logging runs before navigation so the event records the values on screen when the
            // button was pressed.
            trackResult()
            val navController = findNavController()
            navController.navigate(R.id.action_lisaCalculatorMainFragment_to_lisaCalculatorResultFragment)
        }
    }

    // Fragment override method.
    override fun onStart() {
        super.onStart()

        // Runs on every start, so the rate is requested again each time the screen returns.
        viewModel.loadRate()

        // Page view
        Analytics.trackScreen(activity, getString(R.string.lisa_calculator_screen_tagging))
    }

    // Fragment override method.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // region Calculator

    private fun updateSliderBubble(view: View) {

        // Update bubble

        val seekerBubble = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        // The cast only succeeds if the bubble's parent is a ConstraintLayout.
        val params = seekerBubble.layoutParams as ConstraintLayout.LayoutParams

        // Horizontal bias between 0.0 and 1.0 is 0% and 100% along the x axis
        params.horizontalBias = (viewModel.amount.toFloat() * (100 / 39f)) / 100f

        val bubble1 = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        if (bubble1 != null) {
            bubble1.layoutParams = params
        }

        // Update value

        val amount = ((viewModel.amount + 1) * 100)
        // UK grouping turns 3500 into "3,500" before it goes into the formatted string.
        val value = NumberFormat.getNumberInstance(Locale.UK).format(amount)

        val bubble2 = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        if (bubble2 != null) {
            bubble2.text = getString(R.string.lisa_calculator_how_much_value,value)
        }
    }

    private fun updateYearsBubble(view: View) {

        // Update bubble

        val seekerBubble = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        val params = seekerBubble.layoutParams as ConstraintLayout.LayoutParams

        // Horizontal bias between 0.0 and 1.0 is 0% and 100% along the x axis
        params.horizontalBias = (viewModel.years.toFloat() * 25f) / 100f

        // The bias set above is years * 0.25, so position 0 gives 0.0, 2 gives 0.5 and 4 gives
        // 1.0.
        val bubble1 = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        if (bubble1 != null) {
            bubble1.layoutParams = params
        }

        // Update value

        val value = viewModel.years + 1
        // Shown as a bare number: position 1 reads "2".
        val bubble2 = view.findViewById<TextView>(R.id.lisa_seekers_textview_bubble)
        if (bubble2 != null) {
            bubble2.text = value.toString()
        }
    }

    // endregion

    // region Tracking

    private fun trackResult() {

        // Same mapping as the bubble: position 34 logs "£3,500 over 2 years".
        val amount = ((viewModel.amount + 1) * 100)
        val value = NumberFormat.getNumberInstance(Locale.UK).format(amount)

        Analytics.trackEvent(
                getString(R.string.lisa_calculator_screen_tagging), ToggleType.Lisa,
                "£" + value + " over " + (viewModel.years + 1) + " years")
    }

    // endregion

    // region Adapter Listener

    override fun onItemClick(view: View, item: LisaCalculatorAdapter.Item, position: Int) {
        // A click only redraws the bubble from the stored values; it does not change the view
        // model.
        if (item is LisaCalculatorAdapter.Slider) {
            updateSliderBubble(view)
        } else if (item is LisaCalculatorAdapter.Step) {
            updateYearsBubble(view)
        } else {
            // Ignore
        }
    }

    override fun onSeekChanged(view: View,
                               item: LisaCalculatorAdapter.Item,
                               seekBar: SeekBar,
                               progress: Int,
                               fromUser: Boolean) {

        // fromUser is not checked, so changes made in code also update the view model and bubble.
        if (item is LisaCalculatorAdapter.Slider) {
            viewModel.amount = progress
            updateSliderBubble(view)
        } else if (item is LisaCalculatorAdapter.Step) {
            viewModel.years = progress
            updateYearsBubble(view)
        } else {
            // Ignore
        }
    }

    // endregion

    override fun onItemAdvance(position: Int) {

        // Check if the slider is at max value
        if (!viewModel.isAmountMax) {

            // Reset the slider amount
            viewModel.resetAmount()

            // Enable the amount
            viewModel.amountEnabled = true
        }
    }
}
