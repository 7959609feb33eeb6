/*
 * Adds the toggle's switched value, lowercased under UK locale rules, to the parameters inherited
 * from the base action.
 */
package app.registration

import java.util.Locale

class ToggleSwitchedActionData(actionData: ToggleConfig, private val toggleSwitchedData: ToggleData) : Action2(actionData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "toggle_switched" to toggleSwitchedData.toggleSwitched.lowercase(Locale.UK)
        )
    }
}
