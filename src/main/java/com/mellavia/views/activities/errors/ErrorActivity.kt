/*
 * Shows either a full-screen fatal error or a dismissible dialog alert, depending on the runtime
 * type of the AlertParameters passed in the launching intent. onCreate picks a theme from that
 * type before the window is built, inflates the shared layout, then applyParameters logs the case
 * to Analytics and fills the fallback views or opens the dialog. Result code 1001 is set when back
 * is pressed on a fatal error and when the dialog button is tapped.
 */
package com.mellavia.views.activities.errors

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.registration.Analytics
import app.registration.AlertParameters
import app.registration.DialogHelper
import app.registration.DismissibleAlertParameters
import app.registration.FatalErrorParameters
import app.registration.ResourceIds
import app.registration.ToggleType
import com.mellavia.securepasscode.R
import com.mellavia.views.activities.BaseActivity

class ErrorActivity : BaseActivity() {
    companion object
    private lateinit var errorParameters: AlertParameters
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra, or one that is not AlertParameters, falls back to a fatal error built
        // from an empty string and zeros, so the screen keeps the layout's icon and shows empty
        // title and message.
        errorParameters = intent.getSerializableExtra("errorParameters") as? AlertParameters
            ?: FatalErrorParameters(
                "",
                0,
                0,
                0
            )

        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // views take it.
        when(errorParameters) {
            is FatalErrorParameters ->
                setTheme(R.style.AppTheme)
            is DismissibleAlertParameters ->
                setTheme(R.style.AppTheme_Transparent)
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_error)
        applyParameters()
    }
    override fun onBackPressed() {
        if(errorParameters is FatalErrorParameters) {
            // Only the fatal case reports 1001 on back; a dismissible alert backs out with
            // whatever result was already set.
            setResult(1001)
        }
        super.onBackPressed()
    }
    private fun applyParameters() {
        // Dispatches each parameter type to its own analytics call and display method.
        when(errorParameters) {
            is FatalErrorParameters ->
                (errorParameters as FatalErrorParameters).let{
                    setTheme(R.style.AppTheme)
                    trackFatalScreen(it)
                    showFatalError(it)
                }
            is DismissibleAlertParameters ->
                (errorParameters as DismissibleAlertParameters).let{
                    setTheme(R.style.AppTheme_Transparent)
                    trackAlert(it)
                    showDismissibleAlert(it)
                }
        }
    }
    private fun trackFatalScreen(parameters:FatalErrorParameters) {
        // The screen name comes from a format string filled with the caller's tagging prefix.
        val screenName = getString(R.string.screen_name_fallback, parameters.screenTaggingPrefix)
        Analytics.trackScreen(this, screenName)
    }
    private fun showFatalError(parameters: FatalErrorParameters) {
        val root = findViewById<View>(R.id.fallbackRoot)
        val context = root.context

        root.findViewById<ImageView>(R.id.fallbackIcon).apply {
            val res = root.resources
            // A zero id keeps the layout's drawable, but the alert tint below is applied either
            // way.
            if (parameters.iconResId != 0) {
                setImageDrawable(ResourcesCompat.getDrawable(res, parameters.iconResId, null))
            }
            val color = ContextCompat.getColor(context, R.color.alertExclaim)
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        root.findViewById<TextView>(R.id.fallbackErrorTextTitle).text = 
            if (parameters.titleResId != 0) getString(parameters.titleResId) else ""
        root.findViewById<TextView>(R.id.fallbackErrorTextMessage).text = 
            if (parameters.messageResId != 0) getString(parameters.messageResId) else ""
        // The root is made visible only after icon and texts are filled.
        root.visibility = View.VISIBLE
    }
    private fun trackAlert(parameters:DismissibleAlertParameters) {
        val screenName = parameters.sourceScreenTaggingName
        val category = ToggleType.Alert
        // The event label is the resolved alert message text, not its resource id.
        val message = getString(parameters.messageResId)
        Analytics.trackEvent(screenName, category, message)
    }
    private fun showDismissibleAlert(parameters: DismissibleAlertParameters) {
        // The button handler dismisses the dialog, sets result 1001 and finishes; if the helper
        // returns null, no dialog is shown.
        DialogHelper::Companion.get().showAlertDialog(
                this,
                { di: DialogInterface?, _: Int ->
                    di?.dismiss()
                    setResult(1001)
                    finish()
                },
                R.layout.dialog_alert_header_item, null,
                parameters.titleResId,
                parameters.messageResId,
                parameters.dismissLabelResId, null)?.apply {
            create().show()
        }
    }
}
