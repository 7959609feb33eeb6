/*
 * Lets the user choose sole or joint application for a product, starting from the choice carried
 * in the navigation arguments. Taps on the two radio views go through onClick to updateSelection.
 * That method marks one view selected and tracks the toggle. For joint it shows the warning and
 * hides continue; for sole it does the reverse. Continue writes into the shared
 * ProductSelectionArgsDetails and navigates with that same object to the tax screen.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import com.mellavia.MellaviaApplication
import com.mellavia.securepasscode.R
import java.util.Locale

class SoleJointFragment : BaseScreenFragment(), View.OnClickListener, TextProvider {

    private val args by navArgs<ProductSoleJointFragmentArgs>()

    private lateinit var soleButtonButton: SoleJointRadioButton
    private lateinit var jointButtonButton: SoleJointRadioButton
    private lateinit var productSoleJointWarningLL: LinearLayout
    private lateinit var productSoleJointContinueBtn: Button
    private lateinit var argsDetails: ProductSelectionArgsDetails

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.product_sole_joint_fragment, container, false)

        // Verify we have a set of ProductSelectionArgsDetails
        argsDetails = args.productSelectionArgumentDetails ?: ProductSelectionArgsDetails()

        // Both setup calls must run after argsDetails is assigned; setupViews reads its
        // soleJointButtonType, so running it earlier would touch an uninitialized lateinit.
        setupToolbar()
        setupViews(view)

        return view
    }

    /**
     * Runs every time the screen becomes visible, so the full-screen mode with back enabled is
     * reapplied after returning from later screens.
     */
    override fun onStart() {
        super.onStart()
        // Allow back navigation
        statusView?.setMode(LoadingMode.FullScreenWithBackEnabled)
    }

    /**
     * Tags the screen with the product category held in argsDetails rather than a fixed name.
     */
    override fun getText(): String {
        return getScreenTagging(
                R.string.product_sole_joint_screen_tagging,
                argsDetails.productCategory, null, null
        )
    }

    private fun setupToolbar() {
        statusView?.apply {
            setTitle(getString(R.string.product_sole_joint_title))
            setBackVisible(true)
            setMenuVisible(false)
        }
    }

    private fun setupViews(parentView: View) {
        val soleButtonLL = parentView.findViewById<SoleJointRadioButton>(R.id.soleButtonLL)
        soleButtonButton = soleButtonLL
        soleButtonLL.setOnClickListener(this)

        val continueBtn = parentView.findViewById<Button>(R.id.productSoleJointContinueBtn)
        productSoleJointContinueBtn = continueBtn
        continueBtn.setOnClickListener(this)

        val jointButtonLL = parentView.findViewById<SoleJointRadioButton>(R.id.jointButtonLL)
        jointButtonButton = jointButtonLL
        jointButtonLL.setOnClickListener(this)

        productSoleJointWarningLL = parentView.findViewById(R.id.productSoleJointWarningLL)

        // Set the initial selection
        updateSelection(argsDetails.soleJointButtonType)
    }

    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.soleButtonLL -> updateSelection(Choice.SOLE)
            R.id.jointButtonLL -> updateSelection(Choice.JOINT)
            // Sets SOLE, resets the rate type to NONE so the following screens start without an
            // annual/monthly choice, and hands the same mutated details object onward.
            R.id.productSoleJointContinueBtn -> {
                // Set our choice so we can pass it to the next fragment
                argsDetails.soleJointButtonType = Choice.SOLE

                // Reset the annual/monthly payment selection
                argsDetails.annualMonthlyButtonType = ProductAnnualMonthlyFragment.RateType.NONE

                // navigate to next Screen
                navController.navigate(
                        ProductSoleJointFragmentDirections.actionProductSoleJointFragmentToProductTaxFragment().setProductSelectionArgumentDetails(argsDetails)
                )
            }
        }
    }

    /**
     * NONE returns early, leaving both views and visibilities as the layout defines them; for
     * example, restoring JOINT from the arguments selects joint, shows the warning and hides
     * continue.
     */
    private fun updateSelection(choice: Choice) {

        if (choice == Choice.NONE) return

        soleButtonButton.setSelectionViewSelected(choice == Choice.SOLE)
        jointButtonButton.setSelectionViewSelected(choice == Choice.JOINT)

        // Set the UI to display the choice made
        when (choice) {
            Choice.SOLE -> {
                productSoleJointWarningLL.visibility = View.GONE
                productSoleJointContinueBtn.visibility = View.VISIBLE
            }
            Choice.JOINT -> {
                productSoleJointWarningLL.visibility = View.VISIBLE
                productSoleJointContinueBtn.visibility = View.GONE
            }

            Choice.NONE -> { }
        }

        // The label comes from Choice.toString, so the localized lowercase text is tracked, and
        // this also fires when setupViews restores a saved choice.
        trackEvent(this, ToggleType.Button, "$choice")
    }

    /**
     * SOLE and JOINT override toString with app resource strings lowercased under Locale.ROOT, so
     * the result does not depend on the device locale; NONE keeps its enum name.
     */
    enum class Choice {
        NONE,
        SOLE() {
            override fun toString() = MellaviaApplication.getMellaviaAppResource().getString(
                    R.string.product_sole_applicant
            ).toLowerCase(Locale.ROOT)
        },
        JOINT() {
            override fun toString() = MellaviaApplication.getMellaviaAppResource().getString(
                    R.string.product_joint_application
            ).toLowerCase(Locale.ROOT)
        }
    }
}
