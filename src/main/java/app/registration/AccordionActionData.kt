/*
 * Adds the accordion name, lowercased under UK locale rules, to the parameters inherited from the
 * base action.
 */
package app.registration

import java.util.Locale

class AccordionActionData(actionData: ToggleConfig, private val accordionData: AccordionData) : Action2(actionData) {

    override fun getParams(): Map<String, String> {
        return super.getParams() + mapOf(
                "accordion_name" to accordionData.name.lowercase(Locale.UK)
        )
    }
}
